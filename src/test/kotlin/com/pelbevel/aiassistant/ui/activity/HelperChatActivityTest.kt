/*
 * Drives HelperChatActivity under Robolectric against StubBackend, acting only through the
 * screen's views, dialogs and toasts. Most tests sign in under their own name with
 * loginThroughBackend, then open the chat for a role through an intent. Questions go through ask,
 * which types into the question box and taps send. tap idles the main looper afterwards, so clicks
 * and posted work have run before the next check. Results that arrive later are polled with
 * runUntil, whose Boolean result the tests assert. setUp starts StubBackend and logs out first, so
 * no test inherits a session.
 */
package com.pelbevel.aiassistant.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.listItems
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.tap
import com.pelbevel.aiassistant.ui.widget.dialog.CustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The chat with an assistant: streamed answers, refusals, and photo or voice into the question box. */
@RunWith(RobolectricTestRunner::class)
class HelperChatActivityTest {

    /**
     * Gives each test a fresh directory for the picture files it writes; the rule removes it after
     * the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var chat: HelperChatActivity

    @Before
    fun setUp() {
        StubBackend.start()
        UserInfoManager.loginOut()
    }

    /**
     * Builds the activity with the roleId, roleName and roleSession extras and runs it through
     * setup() to resumed. It replaces chat, so a test may call open again to switch role or user.
     */
    private fun open(roleId: Int, roleName: String = "翻译助手") {
        val intent = Intent(RuntimeEnvironment.getApplication(), HelperChatActivity::class.java)
            .putExtra("roleId", roleId).putExtra("roleName", roleName).putExtra("roleSession", "请输入要翻译的句子。")
        chat = Robolectric.buildActivity(HelperChatActivity::class.java, intent).setup().get()
    }

    private val input get() = chat.findViewById<EditText>(R.id.et_ask_content)
    private fun rows() = listItems<AnswersTypeEntity>(chat.findViewById<RecyclerView>(R.id.rv_list))

    private fun tap(id: Int) {
        chat.findViewById<View>(id).tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ask(question: String) {
        input.setText(question)
        tap(R.id.iv_sending)
    }

    /**
     * The awaited text is the assertion message, so a failure shows which toast never appeared.
     */
    private fun awaitToast(text: String) = assertTrue(text, runUntil { ShadowToast.getTextOfLatestToast() == text })

    /** Waits for a dialog shown after previous and returns it. */
    private fun awaitDialog(previous: Dialog?): Dialog {
        // Comparing with previous by identity lets a loop wait for the next dialog even while the
        // old one is still the latest. The isShowing check skips a dialog already dismissed.
        runUntil { ShadowDialog.getLatestDialog().let { it != previous && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aQuestionStreamsItsAnswerIntoTheChat() {
        loginThroughBackend("chat-stream")
        open(2)
        assertEquals("翻译助手", chat.findViewById<TextView>(R.id.tv_title).text.toString())
        ask("你好")
        // The answer row counts as finished only once it ends with the closing sentence, so
        // partial streamed text does not satisfy the wait.
        runUntil { rows().size == 2 && rows()[1].prompt.endsWith("个字。") }
        // Type 2 is the question row and type 1 the answer, in the order they were added.
        assertEquals(listOf(2, 1), rows().map { it.type })
        assertEquals("你好", rows()[0].prompt)
        // the stand-in's three lines, joined as they arrived
        val reply = rows()[1].prompt
        assertTrue(reply, reply.startsWith("我是翻译助手。你的问题是“你好”") && reply.endsWith("问题共 2 个字。"))
        // Sending clears the question box.
        assertEquals("", input.text.toString())
    }

    @Test
    fun blankAndRefusedQuestionsShowTheReason() {
        open(2)
        // Only spaces count as blank, so the send is refused without a reply.
        ask("  ")
        awaitToast("请输入内容")
        // not logged in: the server's status line
        ask("你好")
        awaitToast("Unauthorized")

        loginThroughBackend("chat-refused")
        open(999)
        // 201 carries its reason in the Error-Message header
        ask("你好")
        awaitToast("助手不存在")
        // A refused question is not added to the chat at all.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun violationsAndUsedUpAnswersOpenTheirDialogs() {
        loginThroughBackend("chat-violations")
        open(2)
        val warn = chat.getString(R.string.string_violation_warn)
        var dialog: Dialog? = null
        // The same question three times gives the warning twice and the prohibition on the third.
        // Each dialog is dismissed so the next wait sees a new one.
        for (expected in listOf(warn, warn, chat.getString(R.string.string_violation_prohibit))) {
            ask("赌博")
            dialog = awaitDialog(dialog)
            assertEquals(expected, dialog.findViewById<TextView>(R.id.tv_violation_hint).text.toString())
            dialog.dismiss()
        }

        loginThroughBackend("chat-free")
        open(2)
        // Three questions are answered here. Each round waits for 2×(it+1) rows, e.g. 4 rows after
        // the second question, with a finished answer last.
        repeat(3) {
            ask("第${it}问")
            runUntil { rows().size == 2 * (it + 1) && rows().last().prompt.endsWith("个字。") }
        }
        ask("第3问")
        // The fourth question opens the recharge dialog instead. The chat stays at six rows: three
        // questions and three answers.
        assertNotNull(awaitDialog(dialog).findViewById<View>(R.id.stv_to_recharge))
        assertEquals(6, rows().size)
    }

    /** Picks a picture through the photo dialog; the picker's answer is given as PictureSelector gives it. */
    private fun pickPicture(file: File): Dialog {
        // The picker is the latest dialog after tapping the image button. Tapping flPhoto starts
        // the selection, after which the stored listener can be answered directly.
        tap(R.id.iv_img)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<View>(R.id.flPhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // PictureSelector keeps the listener in its config and answers it with the picked media
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        return picker
    }

    @Test
    fun photoToTextFillsTheQuestion() {
        // Picking needs the image permission granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val file = folder.newFile("photo.png")
        // A 4×3 PNG, so the recognised text is expected to carry that size.
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file)
        loginThroughBackend("chat-photo")
        open(2)

        val picker = pickPicture(file)
        assertTrue(runUntil { input.text.toString() == "图片 4×3" })
        assertFalse(picker.isShowing)
        // No CustomDialog, the loading dialog here, is left showing once the text is filled.
        assertTrue(runUntil { ShadowDialog.getShownDialogs().none { it is CustomDialog && it.isShowing } })

        // a failed upload (the picked file is gone) closes it too
        pickPicture(File(folder.root, "gone.png"))
        awaitToast("上传失败")
        assertTrue(runUntil { ShadowDialog.getShownDialogs().none { it is CustomDialog && it.isShowing } })

        // a refused upload token closes the loading dialog too
        UserInfoManager.loginOut()
        pickPicture(file)
        awaitToast("请先登录")
        assertTrue(runUntil { ShadowDialog.getShownDialogs().none { it is CustomDialog && it.isShowing } })
    }

    @Test
    fun voiceToTextFillsTheQuestion() {
        // Recording needs RECORD_AUDIO as well as the image permission.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO)
        loginThroughBackend("chat-voice")
        open(2)
        tap(R.id.iv_voice)
        val dialog = ShadowDialog.getLatestDialog()
        val talk = dialog.findViewById<View>(R.id.view_voice)
        // a press the sheet takes over (cancel, no up) ends the recording too
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
        // The hint view is hidden once the cancelled press has ended the recording.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_voice_exp).visibility)
        // hold to talk, then let go
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Real time passes between down and up, so the recording has some length when it is
        // released.
        Thread.sleep(100)
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val heard = dialog.findViewById<EditText>(R.id.et_voice_content)
        // Recognition fills the sheet's own text box first.
        assertTrue(runUntil { heard.text.isNotEmpty() })
        // Tapping iv_voice_start copies that text into the question box and closes the sheet.
        dialog.findViewById<View>(R.id.iv_voice_start).tap()
        assertEquals(heard.text.toString(), input.text.toString())
        assertFalse(dialog.isShowing)
    }
}
