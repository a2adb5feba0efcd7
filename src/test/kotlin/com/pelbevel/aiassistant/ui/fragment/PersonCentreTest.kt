/*
 * Tests the "me" tab of MainActivity and the profile and settings screens behind it, against
 * StubBackend, starting logged out with consent given. main builds MainActivity and moves its
 * pager to a given page. idle advances the main looper's clock, and nextStarted consumes the next
 * started intent. The first test checks which rows open which screen and which ask for a login.
 * The second logs out from the profile and from the settings, then confirms the server ended the
 * session. The third clears the chat records, which must remove only the current user's rows and
 * empty the Q&A tab's records.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.StubBackend
import com.pelbevel.aiassistant.EventLog
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.db.AnswersEntity
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.event.RecordCleanEvent
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.activity.AboutActivity
import com.pelbevel.aiassistant.ui.activity.AdviseFkActivity
import com.pelbevel.aiassistant.ui.activity.AnswerFkActivity
import com.pelbevel.aiassistant.ui.activity.FeedbackActivity
import com.pelbevel.aiassistant.ui.activity.LoginActivity
import com.pelbevel.aiassistant.ui.activity.MainActivity
import com.pelbevel.aiassistant.ui.activity.SettingActivity
import com.pelbevel.aiassistant.ui.activity.UserInfoActivity
import com.pelbevel.aiassistant.ui.activity.ViolationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.Executors

/** The "me" tab and the screens behind it: its rows, logging out and clearing the chat records. */
@RunWith(RobolectricTestRunner::class)
class PersonCentreTest {

    @Before
    fun setUp() {
        StubBackend.start()
        UserInfoManager.loginOut()
        PrivacyPreference.instance.agreeStatus = true
    }

    /**
     * Runs the main-looper tasks due within ms milliseconds; the default of 0 runs only the tasks
     * due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reading the intent also removes it, so each call sees only what started since the previous
     * read.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun main(tab: Int): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Page 3 is the "me" tab, tagged "f3"; page 0 is the Q&A tab, tagged "f0".
        controller.get().findViewById<ViewPager2>(R.id.vp_main_tab).setCurrentItem(tab, false)
        idle()
        return controller
    }

    @Test
    fun rowsOpenTheirScreensAndAskForLoginWhereNeeded() {
        val controller = main(3)
        val view = controller.get().supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        // Clicks a row, idles, then returns the started screen's class name, or null if nothing
        // started.
        fun open(row: Int): String? {
            view.findViewById<View>(row).performClick()
            idle()
            return nextStarted()?.component?.className
        }
        // Logged out, each of these five rows shows the login dialog. Logged in, they open the
        // screens listed below, in the same order.
        val needLogin = listOf(R.id.layout_user_info, R.id.layout_advise_fk, R.id.layout_answer_fk, R.id.layout_feed, R.id.layout_violation)

        assertEquals("未登录", view.findViewById<TextView>(R.id.tv_person_name).text.toString())
        // Logged out, the header row opens the login screen.
        assertEquals(LoginActivity::class.java.name, open(R.id.layout_user))
        for (row in needLogin) {
            // Each row must start nothing and show a dialog with the login button; that dialog is
            // dismissed before the next row.
            assertNull(open(row))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.stv_to_login) != null)
            dialog.dismiss()
        }
        assertEquals(AboutActivity::class.java.name, open(R.id.layout_about))
        assertEquals(SettingActivity::class.java.name, open(R.id.layout_setting))

        // logged in, the header shows the user when the tab comes back
        val user = loginThroughBackend("person-rows")
        // Pausing and resuming the same activity is enough to refresh the header; no new activity
        // is built.
        controller.pause().resume()
        idle(600) // past each row's repeat-click guard
        assertEquals(user.nickname, view.findViewById<TextView>(R.id.tv_person_name).text.toString())
        // Once logged in, the header row opens nothing.
        assertNull(open(R.id.layout_user))
        val screens = listOf(UserInfoActivity::class, AdviseFkActivity::class, AnswerFkActivity::class, FeedbackActivity::class, ViolationActivity::class)
        // Both lists share the same order, so row n must open screen n.
        assertEquals(screens.map { it.java.name }, needLogin.map { open(it) })
    }

    @Test
    fun loggingOutFromTheProfileOrTheSettings() {
        // EventLog records the events posted between start and stop; it is stopped before the
        // second half of the test.
        val log = EventLog().start()
        val user = loginThroughBackend("log-out")
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals(user.nickname, profile.findViewById<TextView>(R.id.tv_user_nice).text.toString())
        profile.findViewById<View>(R.id.stv_logout).performClick()
        assertFalse(UserInfoManager.isLogin)
        // Logging out posts exactly one event, LoginSuccessEvent(6), and nothing else.
        assertEquals(listOf(LoginSuccessEvent(6)), log.events)
        assertTrue(profile.isFinishing)
        log.stop()

        // The token from a fresh login is kept so the server side can be checked after the logout.
        val token = loginThroughBackend("log-out").token
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.layout_logout).performClick()
        // This is the confirm button of the dialog that the logout row opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.stv_to_confirm).performClick()
        // Finishing is awaited rather than checked at once.
        assertTrue(runUntil { settings.isFinishing })
        assertFalse(UserInfoManager.isLogin)
        // the server has ended the session too
        UserInfoManager.loginSuccess(user.copy(token = token))
        assertEquals(401, runBlocking { api.getUserInfo(emptyMap()) }.code)
    }

    @Test
    fun clearingChatRecordsEmptiesTheQATab() {
        val user = loginThroughBackend("clear-records")
        val uid = user.id!!.toInt()
        val dao = RoomDb.instance.answersDao
        val worker = Executors.newSingleThreadExecutor()
        // Runs a block on the single worker thread and waits for its result, which keeps the DAO
        // calls off the main thread.
        fun <T> offMain(block: () -> T): T = worker.submit<T> { block() }.get()
        offMain {
            // This user gets two rows, a question (type 2) and a reply (type 1). The next user id
            // gets one row, which the clearing must leave alone.
            dao.insertUser(AnswersEntity(uid, 2, "问题"))
            dao.insertUser(AnswersEntity(uid, 1, 7, "回答"))
            dao.insertUser(AnswersEntity(uid + 1, 2, "别人的问题"))
        }
        val answers = main(0).get().supportFragmentManager.findFragmentByTag("f0") as AnswersFragment
        // Only question and reply rows count; the hot and ad rows stay when records are cleared.
        fun records() = answers.answersAdapter.items.filter { it.type == 1 || it.type == 2 }
        // Both of this user's stored rows are shown, and the other user's row is not.
        assertTrue(runUntil { records().size == 2 })

        val log = EventLog().start()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.layout_clean).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.stv_confirm).performClick()
        // Confirming closes the dialog at once.
        assertFalse(dialog.isShowing)
        // Exactly one event is posted, and it must be a RecordCleanEvent.
        assertTrue(runUntil { log.events.singleOrNull() is RecordCleanEvent })
        log.stop()

        // This user's rows are gone, while the other user's row remains.
        assertEquals(0, offMain { dao.findUser(uid) }.size)
        assertEquals(1, offMain { dao.findUser(uid + 1) }.size)
        // The tab's records empty out while its other rows are still shown.
        assertTrue(runUntil { records().isEmpty() && answers.answersAdapter.items.isNotEmpty() })
        worker.shutdown()
    }
}
