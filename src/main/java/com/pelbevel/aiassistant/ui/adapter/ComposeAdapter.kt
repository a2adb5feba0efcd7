/*
 * Shows a list of compose templates mixed with feed-ad rows. Each CompostBean carries its own
 * itemType, and the onItemViewType lambda maps it to one of two registered listeners, which
 * inflate and bind either a template card or an ad container. Ad rows ignore their bean and pass
 * their container to one lazily created SQAdBridge that every ad row in the adapter shares.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.CompostBean
import com.pelbevel.aiassistant.databinding.ItemComposeLayoutBinding
import com.pelbevel.aiassistant.databinding.ItemFeedAdViewBinding
import com.jallenia.ad.SQAdBridge

class ComposeAdapter(val activity: FragmentActivity) :
    BaseMultiItemAdapter<CompostBean>() {

    companion object {
        private const val COMPOSE_TYPE = 0
        private const val FEED_AD_TYPE = 1
    }

    /**
     * Created on the first ad bind, not when the adapter is built, and reused for all later ad
     * binds.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(activity) }

    init {
        addItemType(
            COMPOSE_TYPE,
            object : OnMultiItemAdapterListener<CompostBean, ComposeVH> {
                override fun onBind(holder: ComposeVH, position: Int, item: CompostBean?) {
                    if (null == item) return
                    holder.binding.tvComposeName.text = item.title
                    holder.binding.tvComposeDes.text = item.sub_title
                    // use_count is joined as text, so a value of "120" shows as "120人使用".
                    holder.binding.tvComposeCount.text = item.use_count + "人使用"
                    // Here context is the adapter's own context; if the image fails to load, the
                    // bundled placeholder is drawn instead.
                    Glide.with(context).load(item.img)
                        .error(R.mipmap.img_clockin_night)
                        .into(holder.binding.rivComposeCover)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ComposeVH {
                    return ComposeVH(
                        ItemComposeLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }
            }
        ).addItemType(
            FEED_AD_TYPE,
            object : OnMultiItemAdapterListener<CompostBean, FeedAdVH> {
                override fun onBind(holder: FeedAdVH, position: Int, item: CompostBean?) {
                    // Runs on every bind, so a recycled or rebound ad holder asks the bridge to
                    // fill its container again.
                    adBridge.startFeed(activity, holder.binding.adView)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FeedAdVH {
                    return FeedAdVH(
                        ItemFeedAdViewBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                // Lets the ad row take the whole width when the list lays out several columns;
                // template rows keep the default span.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }
        ).onItemViewType { position, list ->
            if(list[position].itemType == COMPOSE_TYPE) {
                COMPOSE_TYPE
            }else {
                FEED_AD_TYPE
            }
        }
    }

    class ComposeVH(val binding: ItemComposeLayoutBinding): RecyclerView.ViewHolder(binding.root)
    class FeedAdVH(val binding: ItemFeedAdViewBinding) : RecyclerView.ViewHolder(binding.root)
}
