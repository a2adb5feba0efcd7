/*
 * Shows a RecyclerView list that mixes helper cards with feed ad slots, choosing each row's layout
 * from the HelperBean's itemType. Rows whose itemType equals HELPER_TYPE show tag labels, title,
 * subtitle and a cover loaded by Glide. Every other itemType becomes an ad row, which on each bind
 * asks the shared SQAdBridge to start a feed ad into that row's ad view.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.databinding.ItemFeedAdViewBinding
import com.pelbevel.aiassistant.databinding.ItemHelperLayoutBinding
import com.jallenia.ad.SQAdBridge

class HelperAdapter(val activity:FragmentActivity) : BaseMultiItemAdapter<HelperBean>() {

    companion object{
        private const val HELPER_TYPE = 0
        private  const val FEED_AD_TYPE = 1
    }

    /**
     * Created on the first ad bind from the hosting activity, then reused by every ad row.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(activity) }

    init {
        addItemType(HELPER_TYPE, object : OnMultiItemAdapterListener<HelperBean, HelperVH> {
            override fun onBind(holder: HelperVH, position: Int, item: HelperBean?) {
                if (item == null) return
                // Tags arrive as one comma-separated string, and only the first two parts are
                // shown: "a,b,c" puts "a" in label A and "b" in label B, while "a" alone hides
                // label B.
                if (item.assistant_tag_ids.contains(",")) {
                    val split = item.assistant_tag_ids.split(",")
                    holder.binding.tvLabelA.text =  split[0]
                    holder.binding.tvLabelB.text =  split[1]
                    holder.binding.tvLabelB.visibility = View.VISIBLE
                } else {
                    holder.binding.tvLabelA.text =  item.assistant_tag_ids
                    holder.binding.tvLabelB.visibility = View.GONE
                }
                holder.binding.tvHelperTitle.text = item.title
                holder.binding.tvHelperDes.text = item.sub_title
                // If the cover fails to load, a bundled image is shown instead.
                Glide.with(context).load(item.img)
                    .error(R.mipmap.img_clockin_night)
                    .into(holder.binding.rivHelperCover)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HelperVH {
                val binding = ItemHelperLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                return HelperVH(binding)
            }
        }).addItemType(FEED_AD_TYPE,object :OnMultiItemAdapterListener<HelperBean,FeedAdVH>{
            override fun onBind(holder: FeedAdVH, position: Int, item: HelperBean?) {
               // Runs on every bind, so a recycled ad row that scrolls back into view starts a
               // feed again.
               adBridge.startFeed(activity,holder.binding.adView)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FeedAdVH {
                val binding = ItemFeedAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return FeedAdVH(binding)
            }

            // Ad rows take the full width of a grid or staggered layout instead of a single
            // column.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

        }).onItemViewType { position, list ->
            if (list[position].itemType==HELPER_TYPE) HELPER_TYPE else FEED_AD_TYPE
        }

    }

    class HelperVH(val binding: ItemHelperLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class FeedAdVH(val binding: ItemFeedAdViewBinding) : RecyclerView.ViewHolder(binding.root)

}
