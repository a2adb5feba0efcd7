package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.CompostSearchBean
import com.pelbevel.aiassistant.databinding.ItemSearchComposeBinding

class SearchComposeAdapter : BaseQuickAdapter<CompostSearchBean, SearchComposeAdapter.SearchVH>() {
    override fun onBindViewHolder(holder: SearchVH, position: Int, item: CompostSearchBean?) {
        if (item == null) return
        // The top three ranks use badge images; every other row gets a transparent background and
        // a 1-based number, so position 3 shows "4". The text is cleared first, so a recycled row
        // that last showed a number shows only the badge.
        holder.binding.idSearchId.text = ""
        when (position) {
            0 -> holder.binding.idSearchId.setBackgroundResource(R.mipmap.ic_top_1)
            1 -> holder.binding.idSearchId.setBackgroundResource(R.mipmap.ic_top_2)
            2 -> holder.binding.idSearchId.setBackgroundResource(R.mipmap.ic_top_3)
            else -> {
                holder.binding.idSearchId.setBackgroundResource(R.color.transparent)
                // Rank number shown as plain text
                holder.binding.idSearchId.text = (position + 1).toString()
            }
        }
        holder.binding.idSearchName.text = item.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SearchVH =
        SearchVH(parent)


    class SearchVH(
        parent: ViewGroup, val binding: ItemSearchComposeBinding =
            ItemSearchComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


}
