/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.item.BaseTabItem (PagerBottomTabStrip, not served
 * by the registry): the abstract item of a PageNavigationView, which checks or unchecks it.
 */
package me.majiajie.pagerbottomtabstrip.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Shows the item as the selected tab (true) or as an unselected one (false). */
    abstract fun setChecked(checked: Boolean)
}
