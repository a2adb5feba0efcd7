/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.PageNavigationView (PagerBottomTabStrip, not served
 * by the registry): a bottom tab bar that lays custom items out in a row of equal widths.
 */
package me.majiajie.pagerbottomtabstrip

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class PageNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun custom(): CustomBuilder = CustomBuilder()

    inner class CustomBuilder internal constructor() {
        private val items = ArrayList<BaseTabItem>()
        private var animateLayoutChanges = false

        fun addItem(item: BaseTabItem): CustomBuilder {
            items.add(item)
            return this
        }

        fun enableAnimateLayoutChanges(): CustomBuilder {
            animateLayoutChanges = true
            return this
        }

        /** Replaces this view's content with the items and selects the first one. */
        fun build(): NavigationController {
            removeAllViews()
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            if (animateLayoutChanges) row.layoutTransition = LayoutTransition()
            for (item in items) {
                row.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            }
            addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val controller = NavigationController(ArrayList(items))
            if (items.isNotEmpty()) controller.setSelect(0)
            return controller
        }
    }
}
