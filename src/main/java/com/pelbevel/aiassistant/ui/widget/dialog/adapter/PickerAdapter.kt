/*
 * Turns a list of integers into text rows for a RecyclerView, one row per entry, each showing the
 * number at its position; an empty list, the default, shows no rows.
 */
package com.pelbevel.aiassistant.ui.widget.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbevel.aiassistant.databinding.PickerItemBinding
import java.util.ArrayList

class PickerAdapter(
    val context: Context,
    val list: ArrayList<Int> = ArrayList()
) : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the row itself.
        val inflate = PickerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PickerViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        holder.binding.tvPickerName.text = "${list[position]}"
    }

    override fun getItemCount(): Int = list.size

    class PickerViewHolder(val binding: PickerItemBinding) : RecyclerView.ViewHolder(binding.root)

}
