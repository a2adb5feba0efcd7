/*
 * Tests the writing tab of MainActivity against StubBackend, with consent given and nobody logged
 * in at the start. composeTab moves the main pager to page 1 and waits until the ComposeFragment
 * tagged "f1" has a view and label tabs. page and titles then reach into the child pager's list
 * fragments, reading the ComposeAdapter that is the first part of each list's ConcatAdapter. One
 * test checks the labels, each page's templates and the search entry. The other checks that a
 * template tap asks for a login before it opens the details screen.
 */
package com.pelbevel.aiassistant.ui.fragment

import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewpager2.widget.ViewPager2
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.peekStarted
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.shownDialog
import com.pelbevel.aiassistant.signInNewUser
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.tapRow
import com.pelbevel.aiassistant.ui.activity.ComposeDetailsActivity
import com.pelbevel.aiassistant.ui.activity.MainActivity
import com.pelbevel.aiassistant.ui.activity.SearchComposeActivity
import com.pelbevel.aiassistant.ui.adapter.ComposeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The writing tab in the main screen: the labels as tabs, a page of templates per label. */
@RunWith(RobolectricTestRunner::class)
class ComposeFragmentTest {

    @Before
    fun setUp() {
        StubBackend.start()
        // Consent is stored, so MainActivity shows no privacy dialog. Logging out makes the first
        // template tap ask for a login.
        PrivacyPreference.instance.agreeStatus = true
        UserInfoManager.loginOut()
    }

    private fun composeTab(): ComposeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Passing false skips the scroll animation, so the switch happens at once.
        main.findViewById<ViewPager2>(R.id.vp_main_tab).setCurrentItem(1, false)
        var tab: ComposeFragment? = null
        assertTrue(runUntil {
            // "f1" is the tag ViewPager2's fragment adapter gives page 1. It is looked up on every
            // retry, because the fragment may not exist yet.
            tab = main.supportFragmentManager.findFragmentByTag("f1") as ComposeFragment?
            tab?.view != null && tab!!.binding.toolbar.tabCount > 0
        })
        return tab!!
    }

    private fun page(tab: ComposeFragment, index: Int): ComposeListFragment =
        tab.childFragmentManager.findFragmentByTag("f$index") as ComposeListFragment

    private fun titles(page: ComposeListFragment): List<String> =
        ((page.binding.rvList.adapter as ConcatAdapter).adapters[0] as ComposeAdapter).items.map { it.title }

    @Test
    fun labelsAreTabsEachPageListsItsTemplatesAndSearchOpens() {
        val tab = composeTab()
        val tabs = tab.binding.toolbar
        assertEquals(listOf("职场", "学习", "生活"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(runUntil { page(tab, 0).view != null && titles(page(tab, 0)).isNotEmpty() })
        assertEquals(listOf("工作周报", "请假条"), titles(page(tab, 0)))

        tabs.selectTab(tabs.getTabAt(1))
        // The wait is until the page-1 fragment is resumed and its list has loaded.
        assertTrue(runUntil { tab.childFragmentManager.findFragmentByTag("f1")?.isResumed == true && titles(page(tab, 1)).isNotEmpty() })
        assertEquals(1, tab.binding.vp2.currentItem)
        assertTrue(titles(page(tab, 1)).contains("读后感"))
        // No template from the first label shows up on this page.
        assertTrue(titles(page(tab, 1)).none { it == "工作周报" })

        tab.binding.llSearch.performClick()
        // No wait is used, so the search screen must start during the click itself.
        assertEquals(SearchComposeActivity::class.java.name, peekStarted()?.component?.className)
    }

    @Test
    fun tappingATemplateAsksForLoginThenOpensItsDetails() {
        val tab = composeTab()
        assertTrue(runUntil { page(tab, 0).view != null && titles(page(tab, 0)).isNotEmpty() })
        val list = page(tab, 0).binding.rvList

        list.tapRow(0)
        // Logged out, the tap shows the login dialog and starts no details screen.
        assertNotNull(shownDialog()?.findViewById(R.id.stv_to_login))
        assertNull(peekStarted()?.takeIf { it.component?.className == ComposeDetailsActivity::class.java.name })
        // The dialog is closed before the logged-in tap below.
        shownDialog()!!.dismiss()

        // A non-member with ads on: the reward video stand-in rewards at once.
        signInNewUser()
        list.tapRow(1)
        val started = peekStarted()!!
        assertEquals(ComposeDetailsActivity::class.java.name, started.component?.className)
        // Row 1 is the second template, "请假条", whose id is 2.
        assertEquals(2, started.getIntExtra("composeId", 0))
        assertEquals("请假条", started.getStringExtra("composeTitle"))
    }
}
