/*
 * Stand-in for com.stx.xmarqueeview.XMarqueeViewAdapter (XMarqueeView, not served by the
 * registry): makes and fills the views that an XMarqueeView shows one at a time.
 */
package com.stx.xmarqueeview

import android.view.View

abstract class XMarqueeViewAdapter<T>(private val data: List<T>) {

    /** Makes the view for one item. */
    abstract fun onCreateView(parent: XMarqueeView?): View

    /** Fills view with the item at position; parent is the marquee. */
    abstract fun onBindView(parent: View?, view: View?, position: Int)

    fun getItemCount(): Int = data.size
}
