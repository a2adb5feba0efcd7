/*
 * Shows a list of string options and highlights exactly one, tracked by selectComboPosition.
 * setSelectComboIndex stores the new index and redraws every row, and each bind compares the
 * holder's layout position with that index to choose the highlighted or the plain style.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.databinding.ItemChildSelectorBinding

class ComposeSelectorAdapter :
    BaseQuickAdapter<String, ComposeSelectorAdapter.ChildVH>() {

    /**
     * Starts at 0, so the first option is highlighted before any call; an index outside the list
     * highlights nothing.
     */
    private var selectComboPosition = 0

    fun setSelectComboIndex(position: Int) {
        selectComboPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChildVH, position: Int, item: String?) {
        holder.binding.tvSelectorType.text = item
        if (selectComboPosition == holder.layoutPosition) {
            // The selected row gets the blue shape with white text; every other row gets the
            // border shape and a fixed text color.
            holder.binding.tvSelectorType.setBackgroundResource(R.drawable.shape_compose_selector_blue_style)
            holder.binding.tvSelectorType.setTextColor(Color.WHITE)
        } else {
            holder.binding.tvSelectorType.setBackgroundResource(R.drawable.shape_compose_selector_border_style)
            holder.binding.tvSelectorType.setTextColor(Color.parseColor("#7F7D8A"))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ChildVH {
        return ChildVH(parent)
    }

    /**
     * Inflates its own binding from the parent's context through the default argument, so callers
     * pass only the parent.
     */
    class ChildVH(parent: ViewGroup, val binding: ItemChildSelectorBinding = ItemChildSelectorBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)) : RecyclerView.ViewHolder(binding.root) {
    }
}
