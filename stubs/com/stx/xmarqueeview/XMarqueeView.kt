/*
 * Stand-in for com.stx.xmarqueeview.XMarqueeView (XMarqueeView, not served by the registry): shows
 * its adapter's views one at a time and flips to the next every few seconds.
 */
package com.stx.xmarqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        setFlipInterval(FLIP_INTERVAL_MS)
    }

    /** Replaces the views with one per item; flipping runs while there is more than one. */
    fun setAdapter(adapter: XMarqueeViewAdapter<*>) {
        stopFlipping()
        removeAllViews()
        for (position in 0 until adapter.getItemCount()) {
            val view = adapter.onCreateView(this)
            adapter.onBindView(this, view, position)
            addView(view)
        }
        if (childCount > 1) startFlipping()
    }

    private companion object {
        const val FLIP_INTERVAL_MS = 3000
    }
}
