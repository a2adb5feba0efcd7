/*
 * Binds feedback entries into list rows that show the content and creation time. Each view holder
 * inflates its own item binding from the parent it is created in.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.bean.AdviseBean
import com.pelbevel.aiassistant.databinding.ItemAdviseFkBinding

class AdviseFkAdapter : BaseQuickAdapter<AdviseBean, AdviseFkAdapter.AdviseVH>() {
    override fun onBindViewHolder(holder: AdviseVH, position: Int, item: AdviseBean?) {
        // If the item is null, the safe calls give null, so both texts are cleared.
        holder.binding.tvAdviseContent.text = item?.content
        holder.binding.tvAdviseTime.text = item?.create_time

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AdviseVH {
        return AdviseVH(parent)
    }


    /**
     * The binding is inflated without attaching to the parent, because RecyclerView attaches the
     * row view itself.
     */
    class AdviseVH(parent: ViewGroup, val binding: ItemAdviseFkBinding = ItemAdviseFkBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)


}
