/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.NavigationController (PagerBottomTabStrip, not
 * served by the registry): selects one of the items a PageNavigationView has laid out.
 */
package me.majiajie.pagerbottomtabstrip

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class NavigationController internal constructor(private val items: List<BaseTabItem>) {

    /** Checks the item at index and unchecks all the others. */
    fun setSelect(index: Int) {
        items.forEachIndexed { i, item -> item.setChecked(i == index) }
    }
}
