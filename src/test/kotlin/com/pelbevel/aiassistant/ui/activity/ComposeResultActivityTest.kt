/*
 * Runs ComposeResultActivity against StubBackend with template 1 filled in. The screen shows
 * keywords built from the items, streams the writing into one text view and shows its character
 * count. The server records each writing, and writings() reads back the total. Regenerate restarts
 * the stream in the same view, and copy puts the text on the clipboard. The refusal codes 201,
 * 413, 412 and 402 lead to a toast, a violation dialog or the recharge dialog, and the 412
 * dialog's button also logs the user out.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.ComposeDesData
import com.pelbevel.aiassistant.clipboardText
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.peekStarted
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.shownDialog
import com.pelbevel.aiassistant.signInNewUser
import com.pelbevel.aiassistant.tap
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The streamed writing: its text, regenerate, copy, and the refusals the server answers with. */
@RunWith(RobolectricTestRunner::class)
class ComposeResultActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
        signInNewUser()
    }

    /** Template 1 filled as the details screen fills it. */
    private fun filled(work: String): ComposeDesData = runBlocking {
        // Item 0 takes the given text and item 1 a fixed choice. The expected writing and keywords
        // below are both built from these two values.
        api.getWriteCategory(hashMapOf("id" to 1)).data.apply {
            write_items[0].selectorContent = work
            write_items[1].selectorContent = "正式"
        }
    }

    /**
     * With setup false the activity is only created, not started or resumed, so a test can act
     * before the first stream is shown.
     */
    private fun result(data: ComposeDesData, setup: Boolean = true): ComposeResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeResultActivity::class.java)
            .putExtra("writeCategoryId", data.id).putExtra("writeData", data)
        val controller = Robolectric.buildActivity(ComposeResultActivity::class.java, intent)
        return (if (setup) controller.setup() else controller.create()).get()
    }

    /**
     * Reads the server's total of the user's writings, which tells how many generations the server
     * has recorded.
     */
    private fun writings() = runBlocking { api.getUserWriteList(hashMapOf("pageNo" to 1, "pageSize" to 15)).data.total }

    @Test
    fun theWritingStreamsInRegeneratesAndCopies() {
        val result = result(filled("完成接口联调"))
        val content = result.findViewById<TextView>(R.id.tv_content)
        val expected = "《工作周报》本周工作：完成接口联调。语气：正式。"
        // Each item appears as its label, a colon and its value, and every pair ends with a
        // semicolon.
        assertEquals("本周工作：完成接口联调；语气：正式；", result.findViewById<TextView>(R.id.tv_keywords).text.toString())
        assertTrue(runUntil { content.text.toString() == expected })
        // The count is the length of the whole writing followed by the unit character.
        assertEquals("${expected.length}字", result.findViewById<TextView>(R.id.tv_compose_count).text.toString())
        assertEquals(1, writings())

        // Regenerate writes again into the same view, not after the first text.
        result.findViewById<View>(R.id.tv_regeneration).tap()
        // The text already equals the expected writing before regeneration. Waiting for the server
        // total to reach 2 first shows that the second stream really ran.
        assertTrue(runUntil { writings() == 2 })
        assertTrue(runUntil { content.text.toString() == expected })

        val copy = result.findViewById<View>(R.id.iv_compose_copy)
        assertEquals(View.VISIBLE, copy.visibility)
        copy.tap()
        assertEquals(expected, clipboardText())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun regenerateWhileTheWritingStreamsShowsOnlyTheNewOne() {
        // Tapped as soon as the screen is created, before the first stream is shown.
        val result = result(filled("完成接口联调"), setup = false)
        val shown = mutableListOf<String>()
        result.findViewById<TextView>(R.id.tv_content).doAfterTextChanged { shown += it.toString() }
        result.findViewById<View>(R.id.tv_regeneration).performClick()
        val expected = "《工作周报》本周工作：完成接口联调。语气：正式。"
        assertTrue(runUntil { shown.lastOrNull() == expected })
        // The sleep and idle give any stream left over from the first request time to deliver. A
        // leftover stream would then appear as a second cleared text in the list.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // One stream only: the text is cleared once and grows to the new writing.
        assertEquals(1, shown.count { it.isEmpty() })
        assertEquals(expected, shown.last())
    }

    @Test
    fun refusalsShowTheirMessageOrDialog() {
        // 201: the reason from the Error-Message header.
        result(filled("x").apply { write_items.clear() })
        // With the items cleared, the server refuses the writing with 201, and the toast shows its
        // reason.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "请选择写作模板并填写内容" })

        // 413: a banned word warns; 412 at the limit prohibits, and its button logs out to login.
        val warnText = RuntimeEnvironment.getApplication().getString(R.string.string_violation_warn)
        result(filled("赌博"))
        // The first request with the banned word only warns, and the button merely closes the
        // dialog.
        assertTrue(runUntil { shownDialog()?.findViewById<TextView>(R.id.tv_violation_hint)?.text == warnText })
        shownDialog()!!.findViewById<View>(R.id.stv_to_know).performClick()
        // A direct write with the same word still gets the warning code 413. This brings the user
        // to the limit, so the next screen gets 412.
        assertEquals(413, writeOnServer("赌博"))
        val prohibitText = RuntimeEnvironment.getApplication().getString(R.string.string_violation_prohibit)
        result(filled("赌博"))
        assertTrue(runUntil { shownDialog()?.findViewById<TextView>(R.id.tv_violation_hint)?.text == prohibitText })
        shownDialog()!!.findViewById<View>(R.id.stv_to_know).performClick()
        assertFalse(UserInfoManager.isLogin)
        assertEquals(LoginActivity::class.java.name, peekStarted()?.component?.className)

        // 402: no free writings left opens the countdown dialog.
        signInNewUser()
        // A new user is signed in because the previous one was logged out. The loop then uses up
        // that user's free writings.
        while (writeOnServer("周报") == 200) Unit
        result(filled("周报"))
        assertTrue(runUntil { shownDialog()?.findViewById<View>(R.id.stv_to_recharge) != null })
    }
}
