package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelbevel.aiassistant.bean.ComposeDesWriteBean
import com.pelbevel.aiassistant.databinding.ItemComposeEditBinding
import com.pelbevel.aiassistant.databinding.ItemComposeSelectorBinding

/**
 * The write items of a template: type 1 is a text input whose content is its hint, type 2 a
 * single choice whose content is the list of options. Both rows write the item's selectorContent.
 */
class ComposeDesAdapter(val activity: FragmentActivity) :
    BaseMultiItemAdapter<ComposeDesWriteBean>() {

    companion object {
        private const val EDIT_TYPE = 1
        private const val SELECTOR_TYPE = 2
    }

    init {
        addItemType(
            EDIT_TYPE,
            object : OnMultiItemAdapterListener<ComposeDesWriteBean, EditVH> {
                override fun onBind(holder: EditVH, position: Int, item: ComposeDesWriteBean?) {
                    if (null == item) return
                    holder.binding.tvInputTitle.text = item.title
                    holder.binding.etInputContent.hint = item.content.toString()
                    // The holder's item is set first, so the text set here is written back to
                    // the same item and not to the one the recycled row held before.
                    holder.item = item
                    holder.binding.etInputContent.setText(item.selectorContent)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): EditVH {
                    return EditVH(
                        ItemComposeEditBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }
            }
        ).addItemType(
            SELECTOR_TYPE,
            object : OnMultiItemAdapterListener<ComposeDesWriteBean, SelectorVH> {
                override fun onBind(holder: SelectorVH, position: Int, item: ComposeDesWriteBean?) {
                    if (null == item) return
                    holder.binding.tvSelectorTitle.text = item.title
                    val options = (item.content as? List<*>).orEmpty().map { it.toString() }
                    holder.selectorAdapter.setOnItemClickListener { adapter, _, index ->
                        item.selectorContent = adapter.getItem(index) ?: return@setOnItemClickListener
                        holder.selectorAdapter.setSelectComboIndex(index)
                    }
                    holder.selectorAdapter.submitList(options)
                    // Nothing chosen yet gives -1, which highlights no option.
                    holder.selectorAdapter.setSelectComboIndex(options.indexOf(item.selectorContent))
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SelectorVH {
                    val holder = SelectorVH(
                        ItemComposeSelectorBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                    holder.binding.rvSelector.layoutManager = GridLayoutManager(activity, 4)
                    holder.binding.rvSelector.adapter = holder.selectorAdapter
                    return holder
                }
            }
        ).onItemViewType { position, list ->
            if (list[position].type == SELECTOR_TYPE) {
                SELECTOR_TYPE
            } else {
                EDIT_TYPE
            }
        }
    }

    class EditVH(val binding: ItemComposeEditBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: ComposeDesWriteBean? = null

        init {
            binding.etInputContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    item?.selectorContent = s?.toString() ?: ""
                }
            })
        }
    }

    class SelectorVH(val binding: ItemComposeSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        val selectorAdapter = ComposeSelectorAdapter()
    }
}
