/*
 * Adapter for a single ad slot: it inflates the feed-ad layout, looks up its ad_view FrameLayout
 * on bind and passes it to a lazily created SQAdBridge. The bound item is never read.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.pelbevel.aiassistant.R
import com.jallenia.ad.SQAdBridge

class FeedAdAdapter(val activity: FragmentActivity) :
    BaseSingleItemAdapter<Any, QuickViewHolder>() {

    private val adBridge: SQAdBridge by lazy { SQAdBridge(activity) }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_feed_ad_view, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        // The layout needs a FrameLayout with id ad_view, because that view is the only one handed
        // to the bridge.
        val frameLayout = holder.getView<FrameLayout>(R.id.ad_view)
        adBridge.startFeed(activity, frameLayout)
    }
}
