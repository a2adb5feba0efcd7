/*
 * Exercises LoginActivity, WXEntryActivity and PasswordLoginActivity under Robolectric against
 * StubBackend. Each test checks what reaches UserInfoManager, which activity starts next and which
 * events are posted. An EventLog is started before each test and stopped after it, so log.events
 * holds only what that test caused; setUp also logs out, so each test begins signed out. The
 * WeChat tests play both sides. The intent the SDK started is read back into a SendAuth.Req.
 * WeChat's reply is built as a SendAuth.Resp and delivered by starting the entry activity with
 * weChatResponse.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import backend.StubBackend
import com.pelbevel.aiassistant.EventLog
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.event.WeChatAuthEvent
import com.pelbevel.aiassistant.installWeChat
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.ApiService
import com.pelbevel.aiassistant.net.RetrofitFactory
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.weChatResponse
import com.pelbevel.aiassistant.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import java.time.Duration

/** WeChat login through the SDK and the entry activity, and phone login with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var log: EventLog

    @Before
    fun setUp() {
        StubBackend.start()
        UserInfoManager.loginOut()
        log = EventLog().start()
    }

    @After
    fun tearDown() = log.stop()

    /**
     * Takes the next intent the application started off Robolectric's queue, so each call sees a
     * different one, or null when none is left.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun weChatLoginBindsTheCodeTheAppSendsBack() {
        // WeChat is installed first, so the SDK can start it with the auth request.
        installWeChat()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        // The agreement is ticked before tapping WeChat login.
        login.findViewById<TextView>(R.id.tv_agreement).performClick()
        login.findViewById<android.view.View>(R.id.bt_wechat_login).performClick()

        // The SDK hands the auth request to WeChat, with the state the app gave.
        val request = nextStarted()
        assertEquals("com.tencent.mm", request.component?.packageName)
        val req = SendAuth.Req(request.extras)
        assertEquals("snsapi_userinfo" to "login", req.scope to req.state)

        // WeChat answers by starting the entry activity with its response.
        val resp = SendAuth.Resp().apply { code = "wx-login-1"; state = req.state; transaction = req.transaction }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatResponse(WXEntryActivity::class.java, resp)).setup().get()
        // The entry activity finishes as soon as it has passed the response on.
        assertTrue(entry.isFinishing)

        assertTrue(runUntil { nextStarted()?.component?.className == MainActivity::class.java.name })
        assertTrue(UserInfoManager.isLogin)
        assertTrue(UserInfoManager.nickname.startsWith("微信用户"))
        // Exactly one LoginSuccessEvent, carrying 0, was posted.
        assertEquals(listOf(LoginSuccessEvent(0)), log.events)
        controller.destroy()
    }

    @Test
    fun aWeChatBindThatCannotReachTheServerSaysSo() {
        // The LoginActivity must be alive to receive the WeChatAuthEvent posted below.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // the app's API pointed at a port where nothing listens, as with no network
        val delegate = Class.forName("com.pelbevel.aiassistant.net.RetrofitFactoryKt").getDeclaredField("api\$delegate")
            .apply { isAccessible = true }.get(null)
        val value = delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        // Reading api first makes the delegate hold the real instance. The finally block puts it
        // back, so later tests use the working API.
        val saved = api
        value.set(delegate, RetrofitFactory.getInstance().create("http://127.0.0.1:1/", ApiService::class.java))
        try {
            EventBus.getDefault().post(WeChatAuthEvent(1, "wx-login-offline"))
            // The toast carries the connection error, which names the unreachable host and port.
            assertTrue(runUntil { ShadowToast.getTextOfLatestToast()?.contains("127.0.0.1:1") == true })
        } finally {
            value.set(delegate, saved)
        }
        assertFalse(UserInfoManager.isLogin)
        controller.destroy()
    }

    @Test
    fun phoneLoginSendsACodeAndLogsInOnceAgreed() {
        val controller = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup()
        val activity = controller.get()
        // Eleven digits pass the app's own check.
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        val getCode = activity.findViewById<TextView>(R.id.tv_get_code)
        getCode.performClick()
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" })
        // the button counts down the seconds until a code may be asked for again
        assertTrue(runUntil { getCode.text.matches(Regex("\\d+s")) })
        assertFalse(getCode.isEnabled)

        activity.findViewById<EditText>(R.id.et_mobile_code).setText("1234")
        val loginButton = activity.findViewById<android.view.View>(R.id.bt_login)
        loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the agreement ticked, the tap stops at a toast and no one is signed in.
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfoManager.isLogin)

        activity.findViewById<TextView>(R.id.tv_agreement).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the repeat-click guard
        loginButton.performClick()
        // A successful login finishes the screen, stores the number and opens MainActivity.
        assertTrue(runUntil { activity.isFinishing })
        assertEquals("13800000000", UserInfoManager.mobile)
        assertEquals(listOf(LoginSuccessEvent(0)), log.events)
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        controller.destroy()
    }

    @Test
    fun aWrongPhoneNumberIsRefused() {
        val activity = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        // The agreement and a code are set first, so only the number decides the outcome.
        activity.findViewById<TextView>(R.id.tv_agreement).performClick()
        activity.findViewById<EditText>(R.id.et_mobile_code).setText("1234")
        val phone = activity.findViewById<EditText>(R.id.et_phone)
        val loginButton = activity.findViewById<android.view.View>(R.id.bt_login)

        // Too short: the app's own check stops it.
        phone.setText("1380000000")
        loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // Eleven characters but not a number: the server refuses it.
        ShadowToast.reset()
        phone.setText("1380000000x")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the repeat-click guard
        loginButton.performClick()
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" })
        assertFalse(UserInfoManager.isLogin)
        // Neither refusal posts an event.
        assertTrue(log.events.isEmpty())
    }
}
