/*
 * Drives the writing-template search screen under Robolectric, with StubBackend running and a
 * newly signed-in user. The single test reads the hot list's SearchComposeAdapter and checks that
 * a recycled row drops its rank label. It then taps a hot item and waits for the ComposeAdapter
 * grid to fill. Next it types a query and sends it with an Enter key press. Finally it taps the
 * first result and inspects the intent that tap started. Every step that depends on the backend
 * waits with runUntil, because results arrive after the call returns.
 */
package com.pelbevel.aiassistant.ui.activity

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.peekStarted
import com.pelbevel.aiassistant.row
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.signInNewUser
import com.pelbevel.aiassistant.tapRow
import com.pelbevel.aiassistant.ui.adapter.ComposeAdapter
import com.pelbevel.aiassistant.ui.adapter.SearchComposeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching the writing templates: the hot list, a hot-item search, a typed search, a result. */
@RunWith(RobolectricTestRunner::class)
class SearchComposeActivityTest {

    /**
     * Each test begins with the backend started and only then a fresh user signed in; the
     * signed-in user lets the result tap below reach the details screen.
     */
    @Before
    fun setUp() {
        StubBackend.start()
        signInNewUser()
    }

    @Test
    fun hotListSearchesAndOpeningAResult() {
        val search = Robolectric.buildActivity(SearchComposeActivity::class.java).setup().get()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot_list).adapter as SearchComposeAdapter
        val results = search.findViewById<RecyclerView>(R.id.rv_list)
        val grid = results.adapter as ComposeAdapter
        // runUntil returns whether its condition came true, so asserting it fails the test if the
        // hot list never loads.
        assertTrue(runUntil { hot.items.isNotEmpty() })
        assertEquals(setOf("工作周报", "请假条", "读后感", "作文提纲", "生日祝福", "旅行游记"), hot.items.map { it.title }.toSet())
        // A row that showed rank "4", recycled to the top, shows only the badge.
        val hotList = search.findViewById<RecyclerView>(R.id.rv_hot_list)
        // row(3) is the fourth visible child, whose rank text is "4"; rebinding that same holder
        // at position 0 proves the adapter clears the old rank instead of leaving "4" behind.
        val recycled = hotList.getChildViewHolder(hotList.row(3)) as SearchComposeAdapter.SearchVH
        assertEquals("4", recycled.binding.idSearchId.text.toString())
        hot.bindViewHolder(recycled, 0)
        assertEquals("", recycled.binding.idSearchId.text.toString())

        // A hot item searches its title; the grid replaces the hot list.
        search.findViewById<RecyclerView>(R.id.rv_hot_list).tapRow(hot.items.indexOfFirst { it.title == "读后感" })
        // The grid starts empty, so any item at all means the hot-item search has answered.
        assertTrue(runUntil { grid.items.isNotEmpty() })
        assertEquals(listOf("读后感"), grid.items.map { it.title })
        assertEquals(View.GONE, search.findViewById<View>(R.id.view_hot_search).visibility)

        // Enter in the search box searches the typed text.
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("请假")
        // A full key press is dispatched: a down event followed by an up event.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The wait is for this exact list, not just a non-empty one, because the grid still holds
        // "读后感" until the typed search replaces it.
        assertTrue(runUntil { grid.items.map { it.title } == listOf("请假条") })

        // The signed-in non-member's reward video stand-in rewards at once.
        assertTrue(runUntil {
            // The holder for position 0 may not exist until layout has run, hence the null-safe
            // chain inside the wait.
            results.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tv_compose_name)?.text == "请假条"
        })
        results.tapRow(0)
        // The !! fails the test here if the tap started no activity.
        val started = peekStarted()!!
        assertEquals(ComposeDetailsActivity::class.java.name, started.component?.className)
        // 0 is only the fallback for a missing extra, so it can't be mistaken for the expected id
        // 2.
        assertEquals(2, started.getIntExtra("composeId", 0))
        assertEquals("请假条", started.getStringExtra("composeTitle"))
    }
}
