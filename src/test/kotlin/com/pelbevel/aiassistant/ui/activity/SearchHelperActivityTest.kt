/*
 * Exercises the assistant search screen end to end against StubBackend, after logging in through
 * it. The single test first waits for the hot list and counts its entries. It then taps the "健身教练"
 * entry, which searches that title and hides the hot section. Next it types "助手" and presses
 * Enter, and opens the second result to check the chat intent's extras. Last, it searches a title
 * with no match and expects an empty list.
 */
package com.pelbevel.aiassistant.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.CompostSearchBean
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.listItems
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.pressEnter
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.takeStarted
import com.pelbevel.aiassistant.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The assistant search: the hot list, a search by title and opening a result. */
@RunWith(RobolectricTestRunner::class)
class SearchHelperActivityTest {

    @Test
    fun hotListSearchAndOpenAResult() {
        StubBackend.start()
        loginThroughBackend("search-helper")
        val activity = Robolectric.buildActivity(SearchHelperActivity::class.java).setup().get()
        val hot = activity.findViewById<RecyclerView>(R.id.rv_hot_list)
        val results = activity.findViewById<RecyclerView>(R.id.rv_list)
        // This is a lambda rather than a value, so each call re-reads the results adapter as it
        // stands at that moment.
        val titles = { listItems<HelperBean>(results).map { it.title } }

        // every seed assistant, most used first
        runUntil { listItems<CompostSearchBean>(hot).isNotEmpty() }
        // Six hot entries are expected; their order isn't checked here.
        assertEquals(6, listItems<CompostSearchBean>(hot).size)

        // a hot item searches its own title
        hot.row(listItems<CompostSearchBean>(hot).indexOfFirst { it.title == "健身教练" }).performClick()
        // The results list starts empty, so any row means the hot-item search has answered.
        runUntil { titles().isNotEmpty() }
        assertEquals(listOf("健身教练"), titles())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_hot_search).visibility)

        val field = activity.findViewById<EditText>(R.id.et_search)
        field.setText("助手")
        pressEnter(field)
        // The wait is for exactly two rows, so the assertion can't read the earlier one-item
        // result.
        runUntil { titles().size == 2 }
        assertEquals(listOf("会议纪要助手", "翻译助手"), titles())

        // logged in, not a member: the stand-in's reward video rewards at once
        results.row(1).performClick()
        // The started intent carries the chosen assistant's id, name and description as extras;
        // the !! fails the test if nothing started.
        val chat = takeStarted()!!
        assertEquals(HelperChatActivity::class.java.name, chat.component!!.className)
        assertEquals(2, chat.getIntExtra("roleId", 0))
        assertEquals("翻译助手", chat.getStringExtra("roleName"))
        assertEquals("中英互译", chat.getStringExtra("roleSession"))

        // a title that matches nothing empties the list
        field.setText("不存在")
        // After this second Enter, the wait expects the list to empty out rather than keep the
        // previous results.
        pressEnter(field)
        assertTrue(runUntil { titles().isEmpty() })
    }
}
