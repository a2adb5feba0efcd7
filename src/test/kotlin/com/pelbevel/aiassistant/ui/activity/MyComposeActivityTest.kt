/*
 * Signs a user in on StubBackend, writes entries there with writeOnServer, and opens
 * MyComposeActivity to check its list against what api.getUserWriteList returns. The writing rows
 * are held by the first adapter in the list's ConcatAdapter; rows with itemType 0 are writings,
 * and the checks count only those. Edit mode is driven through the title bar's right button, the
 * row checkboxes, select-all and delete, whose confirmation dialog decides whether the server copy
 * changes. Opening a writing is checked by reading the started intent and building
 * ComposeMyDetailsActivity from it.
 */
package com.pelbevel.aiassistant.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.ComposeMyBean
import com.pelbevel.aiassistant.clipboardText
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.peekStarted
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.shownDialog
import com.pelbevel.aiassistant.signInNewUser
import com.pelbevel.aiassistant.tap
import com.pelbevel.aiassistant.tapRow
import com.pelbevel.aiassistant.ui.adapter.ComposeMyAdapter
import com.pelbevel.aiassistant.writeOnServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The user's writings: the paged list, edit mode with select and delete, and one writing opened. */
@RunWith(RobolectricTestRunner::class)
class MyComposeActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
    }

    private fun list(activity: MyComposeActivity) = activity.findViewById<RecyclerView>(R.id.rv_my_list)

    /**
     * The casts hold only while the writings adapter is the first one in the ConcatAdapter.
     */
    private fun rows(activity: MyComposeActivity): ComposeMyAdapter =
        (list(activity).adapter as ConcatAdapter).adapters[0] as ComposeMyAdapter

    /**
     * Reads page one, up to 15 entries, straight from the server, so it shows the server's state
     * apart from the screen.
     */
    private fun serverIds() = runBlocking {
        api.getUserWriteList(hashMapOf("pageNo" to 1, "pageSize" to 15)).data.list.map { it.id }
    }

    @Test
    fun writingsComePagedAndOneOpensShowsAndCopies() {
        // A member may write without limit and sees no ad rows.
        signInNewUser(member = true)
        // Each write must return 200 for the page counts below to hold.
        repeat(16) { assertEquals(200, writeOnServer("第${it}周")) }
        val my = Robolectric.buildActivity(MyComposeActivity::class.java).setup().get()
        // The first page holds 15 rows.
        assertTrue(runUntil { rows(my).items.size == 15 })

        // Scrolling to the end loads page two: the one writing left, not page one again.
        list(my).scrollToPosition(15)
        assertTrue(runUntil { rows(my).items.size == 16 })
        // All 16 ids differ, so page two was appended rather than page one repeated.
        assertEquals(16, rows(my).items.map { it.id }.distinct().size)

        list(my).tapRow(0)
        // The intent is read without being taken off the queue, so it can start the details screen
        // below.
        val started = peekStarted()!!
        assertEquals(ComposeMyDetailsActivity::class.java.name, started.component?.className)
        val writing = started.getSerializableExtra("composeData") as ComposeMyBean
        // The writing passed along is the one in the tapped row.
        assertEquals(rows(my).items[0].id, writing.id)

        val details = Robolectric.buildActivity(ComposeMyDetailsActivity::class.java, started).setup().get()
        // Row 0 is the last one written, "第15周", so the list comes newest first.
        val text = "《工作周报》本周工作：第15周。语气：正式。"
        assertEquals(text, details.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("工作周报", details.findViewById<TextView>(R.id.tv_compose_type).text.toString())
        // The count is the length of the whole text followed by 字.
        assertEquals("${text.length}字", details.findViewById<TextView>(R.id.tv_compose_count).text.toString())
        details.findViewById<View>(R.id.stv_copy).tap()
        assertEquals(text, clipboardText())
    }

    @Test
    fun editModeSelectsAndDeletesAfterConfirmation() {
        signInNewUser()
        // No member flag here, so rows other than writings may appear; the checks count itemType 0
        // only.
        repeat(3) { writeOnServer("第${it}周") }
        // ids comes in the order the rows show them: ids[0] is row 0.
        val ids = serverIds()
        val my = Robolectric.buildActivity(MyComposeActivity::class.java).setup().get()
        assertTrue(runUntil { rows(my).items.count { it.itemType == 0 } == 3 })
        val edit = my.findViewById<TextView>(R.id.tv_right)
        val bar = my.findViewById<View>(R.id.ll_my_edit)
        val all = my.findViewById<View>(R.id.ll_my_all)
        // Gives null while the row at that position has no view holder.
        val check = { position: Int ->
            list(my).findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.iv_check)
        }

        // The first tap enters edit mode.
        edit.tap()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("取消编辑", edit.text.toString())
        assertTrue(runUntil { check(0)?.visibility == View.VISIBLE })

        my.findViewById<View>(R.id.stv_my_del).tap()
        // Delete with nothing selected only shows a toast.
        assertEquals("请选择需要删除的创作", ShadowToast.getTextOfLatestToast())

        // Select all follows the rows, and selects or clears them all.
        list(my).tapRow(0, R.id.iv_check)
        list(my).tapRow(1, R.id.iv_check)
        assertFalse(all.isSelected)
        list(my).tapRow(2, R.id.iv_check)
        assertTrue(all.isSelected)
        all.tap()
        assertTrue(runUntil { rows(my).items.none { it.isSelect } && check(0)?.isSelected == false })
        all.tap()
        assertTrue(rows(my).items.filter { it.itemType == 0 }.all { it.isSelect })
        // Deselecting row 0 leaves rows 1 and 2 selected, so select-all turns off.
        list(my).tapRow(0, R.id.iv_check)
        assertFalse(all.isSelected)

        // Delete asks first: cancel keeps the writings, confirm deletes the selected two.
        my.findViewById<View>(R.id.stv_my_del).tap()
        shownDialog()!!.findViewById<View>(R.id.stv_cancel).performClick()
        // Cancelling sends nothing: the server still has all three writings.
        assertEquals(ids, serverIds())
        my.findViewById<View>(R.id.stv_my_del).tap()
        shownDialog()!!.findViewById<View>(R.id.stv_confirm).performClick()
        assertTrue(runUntil { rows(my).items.count { it.itemType == 0 } == 1 })
        // Rows 1 and 2 were deleted, leaving ids[0] on the server and on screen.
        assertEquals(listOf(ids[0]), serverIds())
        assertEquals(listOf(ids[0]), rows(my).items.filter { it.itemType == 0 }.map { it.id })

        // The next tap leaves edit mode.
        edit.tap()
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun aRefusedListLeavesEditModeEmpty() {
        // The session has ended: the server refuses the list.
        UserInfoManager.loginOut()
        val my = Robolectric.buildActivity(MyComposeActivity::class.java).setup().get()
        // The refusal is shown as a toast and the list stays empty.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "请先登录" })
        my.findViewById<View>(R.id.tv_right).tap()
        my.findViewById<View>(R.id.ll_my_all).tap()
        my.findViewById<View>(R.id.stv_my_del).tap()
        // With no rows, select-all selects nothing, so delete still reports that none is selected.
        assertEquals("请选择需要删除的创作", ShadowToast.getTextOfLatestToast())
        assertTrue(rows(my).items.isEmpty())
    }
}
