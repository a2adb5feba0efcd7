/*
 * Binds MarqueeModel entries to rows of an XMarqueeView. Each row shows the entry's name and a
 * round icon loaded by Glide. The list passed in is both given to the base adapter and read
 * directly by position when binding.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.model.MarqueeModel
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

class MarqueeViewAdapter(val mContext: Context, val mList: List<MarqueeModel>) :
    XMarqueeViewAdapter<MarqueeModel>(mList) {

    override fun onCreateView(parent: XMarqueeView?): View {
        // With no parent passed, the layout's own root layout params are not applied.
        return LayoutInflater.from(mContext).inflate(R.layout.item_marquee_layout, null)
    }


    override fun onBindView(parent: View?, view: View?, position: Int) {
        val tvTips = view?.findViewById<TextView>(R.id.iv_tips)
        tvTips?.text = mList[position].name

        // A 360 px corner radius turns any icon up to 720 px across into a circle. A failed load
        // shows the bundled service icon.
        val options = RequestOptions.bitmapTransform(RoundedCorners(360)).error(R.mipmap.ic_white_service)
        val ivHead = view?.findViewById<ImageView>(R.id.iv_head)
        // Throws if the view is null or has no iv_head child.
        Glide.with(mContext).load(mList[position].icon).apply(options).into(ivHead!!)
    }
}
