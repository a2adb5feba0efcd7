/*
 * Tests the assistants tab of MainActivity against StubBackend, with consent given and nobody
 * logged in. openTab finds the NormalBottomItemView entries by walking the bottom bar's views,
 * clicks the third one, and waits for HelperFragment "f2" to get its label tabs. page selects a
 * tab, then waits until the matching HelperListFragment is resumed and has rows. The tests check
 * each label's assistants, that a tap asks for a login before opening the chat, and the search
 * entry.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.listItems
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.takeStarted
import com.pelbevel.aiassistant.row
import com.pelbevel.aiassistant.ui.activity.HelperChatActivity
import com.pelbevel.aiassistant.ui.activity.MainActivity
import com.pelbevel.aiassistant.ui.activity.SearchHelperActivity
import com.pelbevel.aiassistant.ui.widget.NormalBottomItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The assistants tab of the main screen: its label tabs, their pages, a tap and the search entry. */
@RunWith(RobolectricTestRunner::class)
class HelperFragmentTest {

    @Before
    fun setUp() {
        StubBackend.start()
        PrivacyPreference.instance.agreeStatus = true
        UserInfoManager.loginOut()
    }

    /**
     * This is a depth-first walk in layout order. A NormalBottomItemView is returned as it is,
     * without looking inside it, while any other ViewGroup is searched child by child.
     */
    private fun bottomItems(view: View): List<NormalBottomItemView> = when (view) {
        is NormalBottomItemView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { bottomItems(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the main screen on the assistants tab and waits for its label tabs. */
    private fun openTab(): HelperFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the third bottom item found: the assistants tab.
        bottomItems(main.findViewById(R.id.bottom_tab))[2].bottomRoot.performClick()
        // The idle lets the tab switch and the fragment creation run before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentByTag("f2") as HelperFragment
        // runUntil's result isn't asserted here; if the wait times out, the failure shows up later
        // as missing tabs.
        runUntil { tab.binding.toolbar.tabCount > 0 }
        return tab
    }

    private fun page(tab: HelperFragment, index: Int): HelperListFragment {
        // Selecting the tab moves the child pager to that page, which creates its fragment.
        tab.binding.toolbar.getTabAt(index)!!.select()
        var page: HelperListFragment? = null
        // The lookup repeats on each retry and is accepted only once the fragment is resumed and
        // its list has items.
        runUntil {
            page = (tab.childFragmentManager.findFragmentByTag("f$index") as HelperListFragment?)
                ?.takeIf { it.isResumed && listItems<HelperBean>(it.binding.rvList).isNotEmpty() }
            page != null
        }
        // The !! fails the test if the wait ran out with no page found.
        return page!!
    }

    @Test
    fun labelsAreTabsAndEachPageListsItsAssistants() {
        val tab = openTab()
        val titles = (0 until tab.binding.toolbar.tabCount).map { tab.binding.toolbar.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("效率", "学习", "生活"), titles)
        // "翻译助手" appears under two labels, so each page lists its own label's assistants, and the
        // lists can overlap.
        val expected = listOf(listOf("会议纪要助手", "翻译助手"), listOf("翻译助手", "数学老师", "单词教练"), listOf("健身教练", "美食顾问"))
        for (i in expected.indices) {
            assertEquals(expected[i], listItems<HelperBean>(page(tab, i).binding.rvList).map { it.title })
            // Each page() call has also moved the pager to index i.
            assertEquals(i, tab.binding.vp2.currentItem)
        }
    }

    @Test
    fun tapAsksToLogInThenOpensTheChatWithTheAssistant() {
        val list = page(openTab(), 1).binding.rvList
        // The idle lets pending work settle before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 of the "学习" page is "数学老师".
        list.row(1).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.stv_to_login))
        // A null here means no chat screen opened for the logged-out user.
        assertNull(takeStarted())

        loginThroughBackend("helper-tab")
        // a non-member's reward video comes first; the stand-in rewards at once
        list.row(1).performClick()
        val chat = takeStarted()!!
        assertEquals(HelperChatActivity::class.java.name, chat.component!!.className)
        // The chat receives 数学老师's id 3, name and description.
        assertEquals(3, chat.getIntExtra("roleId", 0))
        assertEquals("数学老师", chat.getStringExtra("roleName"))
        assertEquals("一步步讲解数学题", chat.getStringExtra("roleSession"))
    }

    @Test
    fun searchOpensTheAssistantSearch() {
        val tab = openTab()
        tab.binding.llSearch.performClick()
        assertEquals(SearchHelperActivity::class.java.name, takeStarted()!!.component!!.className)
    }
}
