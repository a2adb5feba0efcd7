/*
 * Lists the payment plans as selectable cards, each showing price, title, duration text and a
 * struck-through price. A single selected index is kept in the adapter. setSelectIndex changes it
 * and redraws every row.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.bean.PayBean
import com.pelbevel.aiassistant.databinding.ItemPayAmountItemBinding

class MemberAdapter : BaseQuickAdapter<PayBean, MemberAdapter.MemberVH>(){

    /**
     * Starts at 0, so the first plan shows as selected before any tap.
     */
    private var selectPosition = 0

    fun setSelectIndex(position:Int) {
        selectPosition  =position
        // Refreshes every row, so the previously selected card loses its selected state too.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberVH, position: Int, item: PayBean?) {
       if (item == null) return
        // The selected flag lets the card's state-based drawables style the chosen plan.
        holder.binding.layoutRoot.isSelected = selectPosition == position
        holder.binding.tvPayAmount.text = item.price
        holder.binding.tvPayType.text = item.title
        holder.binding.tvPayHint.text = item.day
        holder.binding.tvPayCrossed.text = item.fake_price
        // Adds strike-through to the paint's own flags, so the crossed price stays anti-aliased.
        holder.binding.tvPayCrossed.paint.flags = holder.binding.tvPayCrossed.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MemberVH =
        MemberVH(parent)


    /**
     * The binding defaults to a layout inflated against the parent without attaching it, which
     * lets callers build a holder from the parent alone.
     */
    class MemberVH(parent: ViewGroup,val binding: ItemPayAmountItemBinding = ItemPayAmountItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)

}
