/*
 * Stateless helpers that convert between dp or sp and pixels using display density, change view
 * visibility, consume touches, detach views and shift a view's bounds. dp2px and sp2px read
 * metrics from App.globalContext, so App must be set up before they are called; px2dip uses the
 * context it is given.
 */
package com.pelbevel.aiassistant.util

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.pelbevel.aiassistant.application.App

object ViewUtils {
    private const val TAG: String = "ViewUtils"
    /**
     * One listener is shared by every shielded view; returning true consumes each touch, so the
     * view's own onTouchEvent, and with it click handling, never runs.
     */
    private val onTouchListener: View.OnTouchListener = View.OnTouchListener { _, _ -> true }

    fun dp2px(dpValue: Float): Int {
        val scale: Float = App.globalContext.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds half up for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5, which is 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        val scale: Float = App.globalContext.getResources().getDisplayMetrics().scaledDensity
        // scaledDensity includes the user's font scale, so the result grows with the system text
        // size setting.
        return (spValue * scale + 0.5f).toInt()
    }

    /**
     * The result is a whole number held in a Float: 100 px at density 3 gives 33.33 + 0.5,
     * truncated to 33.0.
     */
    fun px2dip(context: Context, pxValue: Float): Float {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // A zero or negative density falls back to 1 to avoid dividing by zero; rounded to nearest
        // like dp2px.
        return ((pxValue / (if (scale <= 0) 1f else scale)) + 0.5f).toInt().toFloat()
    }

    fun show(view: View) {
        view.setVisibility(View.VISIBLE)
    }

    fun hide(view: View) {
        view.setVisibility(View.GONE)
    }

    fun invisible(view: View) {
        view.setVisibility(View.INVISIBLE)
    }

    fun isVisible(view: View): Boolean {
        return view.getVisibility() == View.VISIBLE
    }

    fun toggle(view: View) {
        // isShown is false when any ancestor is hidden or the view is not attached, so such a view
        // is set VISIBLE rather than GONE, unlike a check with isVisible.
        view.setVisibility(if (view.isShown()) View.GONE else View.VISIBLE)
    }

    fun showIf(view: View, condition: Boolean) {
        view.setVisibility(if (condition) View.VISIBLE else View.GONE)
    }

    /**
     * Set listener to ignore any touch event.
     */
    fun shieldTouchEvent(view: View) {
        view.setOnTouchListener(onTouchListener)
    }

    fun removeFromParent(view: View?) {
        if (view != null) {
            val root = view.getParent()
            // A null view, or a parent that is not a ViewGroup, leaves everything unchanged.
            if (root != null && root is ViewGroup) {
                root.removeView(view)
            }
        }
    }


    /**
     * 直接变换view的偏移量
     *
     * @param view    要更改的view
     * @param xOffset 水平偏移量
     * @param yOffset 垂直偏移量
     */
    fun offset(view: View, xOffset: Int, yOffset: Int) {
        // Width and height are read before layout, so the size is kept; left 10, top 20, size
        // 100x50 with offset (5, -5) becomes (15, 15, 115, 65). The next layout pass can put the
        // view back, because LayoutParams are not changed.
        view.layout((view.getLeft() + xOffset), (view.getTop() + yOffset),
            view.getWidth() + view.getLeft() + xOffset,
            view.getHeight() + view.getTop() + yOffset
        )
        Log.d(TAG, "move margin left : " + view.getLeft() + " top : " + view.getTop() + " view : " + view)
    }
}
