/*
 * Drives the Q&A tab inside MainActivity against StubBackend by reading its adapter items. In
 * those items, type 0 is a hot question, 3 an ad row, 2 an asked question and 1 a reply. The
 * extension helpers type and send a question, wait for the question and reply rows plus the
 * reply's id, and find the reply row. dialogWith waits for a shown dialog that holds a given view.
 * The tests cover the hot list, the login and empty-input checks, a streamed answer that survives
 * a restart, the free-question count and refusals, copy and feedback, text from a photo, speech,
 * and the service and membership buttons.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.answers
import com.pelbevel.aiassistant.clipboardText
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.row
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.signInNewUser
import com.pelbevel.aiassistant.shownDialog
import com.pelbevel.aiassistant.startMain
import com.pelbevel.aiassistant.tap
import com.pelbevel.aiassistant.ui.activity.MemberActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** The Q&A tab as MainActivity shows it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AnswersFragmentTest {

    /**
     * This is a getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun AnswersFragment.items() = answersAdapter.items

    /**
     * True once exactly five hot questions are in the list; an ad row doesn't count toward the
     * five.
     */
    private fun AnswersFragment.hotShown() = items().count { it.type == 0 } == 5

    /**
     * Null while the last row isn't a reply, for example just after the question row is added.
     */
    private fun AnswersFragment.lastReply(): AnswersTypeEntity? = items().lastOrNull()?.takeIf { it.type == 1 }

    /** Types the question and taps send; waits until the answer has ended ("[DONE]" gave it its id). */
    private fun AnswersFragment.ask(question: String): AnswersTypeEntity {
        val before = items().size
        send(question)
        // Each question adds two rows, so starting from 6 rows the wait is for 8, plus a non-zero
        // reply id.
        assertTrue(runUntil { items().size == before + 2 && (lastReply()?.id ?: 0) != 0 })
        return lastReply()!!
    }

    private fun AnswersFragment.send(question: String) {
        binding.etAskContent.setText(question)
        binding.ivSending.tap()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Waits for a dialog holding the view id to show. */
    private fun dialogWith(id: Int): Dialog {
        // The wait is for a shown dialog containing the view; the latest dialog is then returned
        // as that same one.
        assertTrue(runUntil { shownDialog()?.findViewById<View>(id) != null })
        return latestDialog()
    }

    /**
     * The reply is the last row, at index size - 1.
     */
    private fun AnswersFragment.replyRow() = binding.rvList.row(items().size - 1)

    /**
     * The DAO call runs on a one-off worker thread while the test blocks on get(); the worker is
     * then shut down. Each row becomes prompt + promptLock: the question's text is in prompt and
     * the reply's in promptLock.
     */
    private fun storedPrompts(userId: String): List<String> = Executors.newSingleThreadExecutor().let { worker ->
        worker.submit(Callable { RoomDb.instance.answersDao.findUser(userId.toInt()).map { it.prompt + it.promptLock } })
            .get().also { worker.shutdown() }
    }

    @Test
    fun hotQuestionsShowAndTappingOneFillsTheQuestionBox() {
        signInNewUser()
        val main = startMain()
        val answers = main.answers
        assertTrue(runUntil { answers.hotShown() })
        // with ads on and no membership, an ad row goes before the third hot question
        assertEquals(listOf(0, 0, 3, 0, 0, 0), answers.items().map { it.type })

        // Index 3 holds the third hot question, because the ad row sits at index 2.
        val hot = answers.items()[3]
        answers.binding.rvList.row(3).performClick()
        assertEquals(hot.content, answers.binding.etAskContent.text.toString())
    }

    @Test
    fun sendNeedsAQuestionAndALogin() {
        // Logged out first, so the send hits the login prompt rather than the backend.
        UserInfoManager.loginOut()
        val answers = startMain().answers
        answers.send("你好")
        dialogWith(R.id.stv_to_login)

        signInNewUser()
        // An empty question after login is stopped with a toast instead.
        answers.send("")
        // The idle lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAnswerStreamsIntoTheListIsStoredAndComesBackAfterARestart() {
        val user = signInNewUser()
        var main = startMain()
        var answers = main.answers
        assertTrue(runUntil { answers.hotShown() })

        val reply = answers.ask("你好")
        // The question row sits just before the reply, at index size - 2.
        val question = answers.items()[answers.items().size - 2]
        assertEquals(2 to "你好", question.type to question.prompt)
        // The reply text begins by quoting the question back.
        assertTrue(reply.promptLock.startsWith("你的问题是“你好”"))
        // The question box is cleared once the question is sent.
        assertEquals("", answers.binding.etAskContent.text.toString())
        assertEquals(reply.promptLock, answers.replyRow().findViewById<TextView>(R.id.tv_reply).text.toString())
        // Both rows, the question and the reply, end up stored under this user's id.
        assertTrue(runUntil { storedPrompts(user.id!!).size == 2 })

        // The activity is torn down fully before a new one is started, so the rows shown
        // afterwards must come from storage.
        main.pause().stop().destroy()
        main = startMain()
        answers = main.answers
        // Eight rows: the six hot and ad rows plus the stored question and reply, which drop(6)
        // picks out below.
        assertTrue(runUntil { answers.items().size == 8 })
        assertEquals(listOf("你好", reply.promptLock), answers.items().drop(6).map { it.prompt + it.promptLock })

        // the refresh button reloads the hot questions alone
        answers.binding.ivRefresh.performClick()
        // Back to six rows, so the stored question and reply no longer show.
        assertTrue(runUntil { answers.items().size == 6 })
        assertTrue(answers.hotShown())
    }

    @Test
    fun freeAnswersCountDownAndRefusalsShowTheirDialogOrMessage() {
        signInNewUser()
        val answers = startMain().answers
        // freeCount is private, so it is read by reflection.
        val freeCount = AnswersFragment::class.java.getDeclaredField("freeCount").apply { isAccessible = true }
        // The count starts at 3 once the hot list has loaded.
        assertTrue(runUntil { answers.hotShown() && freeCount.getInt(answers) == 3 })

        // Each pass asks one question: 第1问 leaves 2, 第2问 leaves 1, and 第3问 leaves 0. The reply row
        // shows the same number each time.
        for (left in 2 downTo 0) {
            assertEquals(left, answers.ask("第${3 - left}问").freeCount)
            assertEquals("剩余免费提问${left}次", answers.replyRow().findViewById<TextView>(R.id.tv_ask_count).text.toString())
        }
        // With none left, a fourth question brings up the recharge dialog.
        answers.send("第4问")
        dialogWith(R.id.stv_to_recharge).dismiss()

        // This question is refused as a violation and shows the warning dialog.
        answers.send("赌博怎么赢")
        val hint = dialogWith(R.id.tv_violation_hint).findViewById<TextView>(R.id.tv_violation_hint)
        assertEquals(app.getString(R.string.string_violation_warn), hint.text.toString())
        latestDialog().dismiss()

        // a question the box lets through but the server finds empty once trimmed: a 201 refusal
        answers.send("\u0000")
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "问题不能为空" })
        // Twelve rows: six hot and ad rows plus three question-and-reply pairs; the refused
        // questions added no rows.
        assertEquals(12, answers.items().size)
    }

    @Test
    fun anAnswerIsCopiedAndItsFeedbackSent() {
        signInNewUser()
        val answers = startMain().answers
        assertTrue(runUntil { answers.hotShown() })
        val reply = answers.ask("你好")

        answers.replyRow().findViewById<View>(R.id.iv_copy).performClick()
        // clipboardText reads back what the copy button put on the clipboard.
        assertEquals(reply.promptLock, clipboardText())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        answers.replyRow().findViewById<View>(R.id.tv_feedback).performClick()
        val dialog = dialogWith(R.id.et_feed_content)
        dialog.findViewById<EditText>(R.id.et_feed_content).setText("不够详细")
        dialog.findViewById<View>(R.id.stv_submit).performClick()
        // The label changes only once the feedback call has returned, hence the wait.
        assertTrue(runUntil { answers.replyRow().findViewById<TextView>(R.id.tv_feedback).text.toString() == "已反馈" })
        assertTrue(reply.isFeedback && !dialog.isShowing)
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // The backend's own feedback list confirms that the opinion was stored.
        val sent = runBlocking { api.getAnswerFeedbackList(mapOf("pageNo" to 1, "pageSize" to 10)).data }
        assertEquals(listOf("不够详细"), sent.map { it.opinion })
    }

    @Test
    fun aPhotosTextFillsTheQuestionBoxAndTheLoadingDialogAlwaysCloses() {
        signInNewUser()
        val answers = startMain().answers
        // The image is 4 by 3 pixels, which matches the "图片 4×3" text expected below.
        val photo = File(app.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }
        val shot = arrayListOf(LocalMedia().apply { realPath = photo.path })

        answers.binding.ivImg.performClick()
        val picker = dialogWith(R.id.flCamera)
        // what PictureSelector hands the fragment's listener after a photo is taken
        AnswersCameraResultCallback(answers, picker).onResult(shot)
        // Once the callback runs, the loading dialog is the latest dialog.
        val loading = latestDialog()
        // The picker has closed, and the loading dialog shows while the request runs.
        assertTrue(loading.isShowing && !picker.isShowing)
        assertTrue(runUntil { answers.binding.etAskContent.text.toString() == "图片 4×3" && !loading.isShowing })

        // the session has ended on the server: the token request is refused
        runBlocking { api.loginOut(emptyMap()) }
        answers.binding.ivImg.tap()
        val gallery = dialogWith(R.id.flPhoto)
        AnswersAlbumResultCallback(answers, gallery).onResult(shot)
        val loading2 = latestDialog()
        // Even when the request fails, the loading dialog is dismissed and the login toast is
        // shown.
        assertTrue(runUntil { !loading2.isShowing && ShadowToast.getTextOfLatestToast() == "请先登录" })
    }

    @Test
    fun speechFillsTheQuestionBox() {
        signInNewUser()
        // Both permissions are granted up front, so the voice button leads straight to its dialog.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val answers = startMain().answers
        answers.binding.ivVoice.performClick()
        val voice = dialogWith(R.id.view_voice)
        val talk = voice.findViewById<View>(R.id.view_voice)
        // A touch down, a real 100 ms pause and a touch up make one recording; the event times 0
        // and 100 match that pause.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        Thread.sleep(100)
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val heard = voice.findViewById<EditText>(R.id.et_voice_content)
        assertTrue(runUntil { heard.text.isNotEmpty() })
        // The heard text ends with its duration in seconds inside full-width brackets, and that
        // duration must be under 10.
        val seconds = Regex("（([0-9.]+) 秒）").find(heard.text)!!.groupValues[1].toDouble()
        assertTrue(heard.text.toString(), seconds < 10)

        // Confirming copies the heard text into the question box and closes the dialog.
        voice.findViewById<View>(R.id.iv_voice_start).performClick()
        assertEquals(heard.text.toString(), answers.binding.etAskContent.text.toString())
        assertFalse(voice.isShowing)
    }

    @Test
    fun serviceDialogCopiesItsNumberAndVipOpensMembership() {
        signInNewUser()
        val answers = startMain().answers
        answers.binding.ivService.performClick()
        val service = dialogWith(R.id.stv_copy_qq)
        service.findViewById<View>(R.id.stv_copy_qq).performClick()
        // The copy button puts the number shown in the dialog on the clipboard.
        assertEquals(service.findViewById<TextView>(R.id.tv_qq_number).text.toString(), clipboardText())

        // This drains the earlier started intents, so the next read is the one the VIP tap starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        answers.binding.ivVip.performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
