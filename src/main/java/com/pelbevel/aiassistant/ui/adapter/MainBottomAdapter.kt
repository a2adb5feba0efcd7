/*
 * Supplies the four pages of a ViewPager2 host activity, one per bottom tab. Each position maps to
 * its own fragment from getInstance. Any other position gets an empty Fragment, though
 * getItemCount limits positions to 0 through 3.
 */
package com.pelbevel.aiassistant.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelbevel.aiassistant.ui.fragment.AnswersFragment
import com.pelbevel.aiassistant.ui.fragment.ComposeFragment
import com.pelbevel.aiassistant.ui.fragment.HelperFragment
import com.pelbevel.aiassistant.ui.fragment.PersonFragment

class MainBottomAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AnswersFragment.getInstance()
        1 -> ComposeFragment.getInstance()
        2 -> HelperFragment.getInstance()
        3 -> PersonFragment.getInstance()
        else -> Fragment()
    }


}
