/*
 * Covers the two feedback list screens and FeedbackActivity against StubBackend. Each list uses a
 * ConcatAdapter: its first adapter holds the items and its last is a TrailingLoadStateAdapter.
 * pagedList waits for a first page of 20, scrolls to the end to load the rest and then expects
 * NotLoading(true), the state that marks the end of the list. Sending feedback with a picture
 * uploads the file and then stores the feedback, and a refused upload token must still close the
 * loading dialog. setUp logs out, so each test either logs in as its own user or stays logged out.
 */
package com.pelbevel.aiassistant.ui.activity

import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.StubBackend
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.AdviseBean
import com.pelbevel.aiassistant.bean.AnswersFeedBean
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.net.serverUrl
import com.pelbevel.aiassistant.runUntil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

/** The user's two feedback lists, paged twenty at a time, and sending feedback with a picture. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Before
    fun setUp() {
        StubBackend.start()
        UserInfoManager.loginOut()
    }

    private fun RecyclerView.content() = (adapter as ConcatAdapter).adapters.first()
    /**
     * The trailing adapter's loadState is NotLoading(true) once no pages remain, and Error when a
     * request failed.
     */
    private fun RecyclerView.loadState() = ((adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>).loadState

    /** Opens the list screen, checks the first page, scrolls to its end and returns every item. */
    private fun pagedList(screen: Class<out android.app.Activity>, total: Int): List<Any?> {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The first page holds exactly 20 items, so totals of 25 and 21 each need one more page.
        assertTrue(runUntil { list.content().itemCount == 20 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(runUntil { list.content().itemCount == total })
        // After the last page the trailing state must report the end, so no further page is
        // requested.
        assertTrue(runUntil { list.loadState() == LoadState.NotLoading(true) })
        @Suppress("UNCHECKED_CAST")
        return (list.content() as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).items
    }

    @Test
    fun adviseListLoadsTheSecondPage() {
        loginThroughBackend("advise-pages")
        // Stores 25 suggestions numbered 0 to 24, each with an empty phone.
        runBlocking { repeat(25) { api.postStore(mapOf("describe" to "意见$it", "phone" to "")) } }

        val items = pagedList(AdviseFkActivity::class.java, 25).map { (it as AdviseBean).content }
        // newest first, each once: the second page follows the first instead of repeating it
        assertEquals((24 downTo 0).map { "意见$it" }, items)
    }

    @Test
    fun answerFeedbackListLoadsTheSecondPage() {
        val user = loginThroughBackend("answer-pages")
        // a member asks freely; each answer gets one feedback
        runBlocking { api.wechatPay(mapOf("vipConfigId" to 3)) }
        StubBackend.markPaid(user.id)
        runBlocking {
            // Each question's answer id becomes the contentId of one feedback. The 21 feedbacks
            // make one page of 20 and one of 1.
            repeat(21) { api.addAnswerFeedback(mapOf("contentId" to ask("问题$it"), "opinion" to "反馈$it")) }
        }

        val items = pagedList(AnswerFkActivity::class.java, 21).map { (it as AnswersFeedBean).opinion }
        assertEquals((20 downTo 0).map { "反馈$it" }, items)
    }

    @Test
    fun aRefusedListStopsTheSpinnerAndOffersARetry() {
        // logged out: the server refuses both lists
        for (screen in listOf(AdviseFkActivity::class.java, AnswerFkActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rv_list)
            // A refused first load must set the trailing state to Error and also stop the
            // pull-to-refresh spinner.
            assertTrue(runUntil { list.loadState() is LoadState.Error })
            assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.smart_refresh).isRefreshing)
        }
    }

    /** Asks the Q&A stream as the Q&A tab does and returns the answer's id from its last line. */
    private fun ask(question: String): Long {
        val body = """{"messages":[{"role":"user","content":"$question"}]}""".toRequestBody("application/json".toMediaType())
        // The request goes through OkHttp directly with the token header, because the test needs
        // the stream's raw lines rather than the app's parsing.
        val request = Request.Builder().url(serverUrl("https://ai-api.example/ai/questionsAndAnswers/getAiAnswerStreamInfo"))
            .header("token", UserInfoManager.token).post(body).build()
        val lines = OkHttpClient().newCall(request).execute().body!!.string().trim().lines()
        // The last line is the end marker followed by the answer id, so "[DONE]42" gives 42.
        return lines.last().removePrefix("[DONE]").toLong()
    }

    @Test
    fun feedbackWithAPictureUploadsItThenPostsTheStore() {
        loginThroughBackend("feedback-picture")
        val picture = Files.createTempFile("feedback", ".png").toFile()
        // Writes an 8 by 6 PNG to a temp file, giving real bytes to compare after the upload.
        ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", picture)

        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // the picture the picker hands back
        activity.selectList.add(LocalMedia().apply { realPath = picture.path; path = picture.path })
        activity.findViewById<EditText>(R.id.et_feed_content).setText("回答太慢了，希望改进")
        activity.findViewById<EditText>(R.id.et_feed_contacts).setText("13800000000")
        activity.findViewById<android.view.View>(R.id.stv_submit).performClick()
        // The dialog shown last right after submit is the loading dialog. It is kept so the test
        // can check later that it was closed.
        val loading = ShadowDialog.getShownDialogs().last()

        assertTrue(runUntil { activity.isFinishing })
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertFalse(loading.isShowing)
        // the stored feedback, read raw since the app's bean leaves out its pictures
        val body = "{}".toRequestBody("application/json".toMediaType())
        val stored = OkHttpClient().newCall(Request.Builder().url(serverUrl("https://api.assistant.example/api/getWriteOpinionList"))
            .header("token", UserInfoManager.token).post(body).build()).execute().body!!.string()
        assertTrue(stored.contains("回答太慢了，希望改进"))
        // The stored record must contain exactly one picture url under the upload path. The
        // pattern stops at a quote or a backslash, so the match ends where the JSON string does.
        val url = Regex("http[^\"\\\\]+/oss/aicreation/[^\"\\\\]+").findAll(stored).single().value
        val uploaded = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        // The uploaded file is fetched back and must match the picture byte for byte.
        assertArrayEquals(picture.readBytes(), uploaded)
    }

    @Test
    fun aRefusedUploadTokenClosesTheLoadingDialog() {
        // logged out: the server refuses the token
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The file does not exist, yet the test expects only the login refusal, because the upload
        // token is refused first.
        activity.selectList.add(LocalMedia().apply { realPath = File("none.png").path })
        activity.findViewById<EditText>(R.id.et_feed_content).setText("回答太慢了，希望改进")
        activity.findViewById<EditText>(R.id.et_feed_contacts).setText("13800000000")
        activity.findViewById<android.view.View>(R.id.stv_submit).performClick()
        val loading = ShadowDialog.getShownDialogs().last()

        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "请先登录" })
        assertTrue(runUntil { !loading.isShowing })
        // After the refusal the screen stays open, with the loading dialog closed.
        assertFalse(activity.isFinishing)
    }
}
