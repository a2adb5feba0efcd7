/*
 * Shows a grid of picked media, loading each LocalMedia's path into its image view with Glide.
 * Each holder inflates its own binding from the parent view.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.databinding.ItemFeedPictureBinding
import com.luck.picture.lib.entity.LocalMedia

class PictureAdapter : BaseQuickAdapter<LocalMedia, PictureAdapter.PictureVH>() {
    override fun onBindViewHolder(holder: PictureVH, position: Int, item: LocalMedia?) {
        if (item == null)return
        // The path goes straight to Glide, so local files and content URIs load the same way.
        Glide.with(context).load(item.path).into(holder.binding.stvImg)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PictureVH =
        PictureVH(parent)

    /**
     * The binding defaults to a layout inflated against the parent without attaching it, which
     * RecyclerView needs before it adds the row.
     */
    class PictureVH(
        parent: ViewGroup, val binding: ItemFeedPictureBinding =
            ItemFeedPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


}
