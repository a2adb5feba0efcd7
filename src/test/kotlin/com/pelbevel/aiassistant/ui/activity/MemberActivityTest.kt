/*
 * Signs in a user, opens MainActivity to watch the Q&A page's ad rows, then buys membership in
 * MemberActivity through WeChat. The payment result is sent twice. The first time, StubBackend has
 * not yet recorded the order as paid, and membership must stay off. After markPaid, the member
 * state, the expiry text and the ad row all change. Each reply is delivered by starting
 * WXPayEntryActivity with a PayResp built from the request the SDK started.
 */
package com.pelbevel.aiassistant.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.pelbevel.aiassistant.EventLog
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.event.VipNoticeEvent
import com.pelbevel.aiassistant.installWeChat
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.fragment.AnswersFragment
import com.pelbevel.aiassistant.weChatResponse
import com.pelbevel.aiassistant.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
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

/** Buying membership: the plans, the WeChat payment and its result, unpaid and paid. */
@RunWith(RobolectricTestRunner::class)
class MemberActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
        UserInfoManager.loginOut()
        PrivacyPreference.instance.agreeStatus = true
        installWeChat()
    }

    @Test
    fun membershipTakesEffectOnlyOnceThePaymentIsMade() {
        val user = loginThroughBackend("member-buy")
        val answers = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentByTag("f0") as AnswersFragment
        // Type 3 rows are the ad rows; this user, not yet a member, sees one.
        fun adRows() = answers.answersAdapter.items.count { it.type == 3 }
        assertTrue(runUntil { adRows() == 1 })
        // Started only after the Q&A page has loaded, so log.events counts only events from the
        // payment.
        val log = EventLog().start()

        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val state = member.findViewById<TextView>(R.id.tv_member_time)
        // Three plans load before the shown price is read.
        assertTrue(runUntil { member.findViewById<RecyclerView>(R.id.rv_member).adapter?.itemCount == 3 })
        assertEquals("￥19.9", member.findViewById<TextView>(R.id.tv_vip_prive).text.toString())
        member.findViewById<View>(R.id.stv_pay).performClick()

        // the SDK hands the order to WeChat
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(runUntil { app.peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" })
        // The order intent's extras are read back into a PayReq, whose prepayId and extData the
        // replies below echo.
        val req = PayReq().apply { fromBundle(app.nextStartedActivity.extras) }
        assertTrue(req.prepayId.isNotEmpty())
        // Each call starts a new entry activity with the same payment response.
        fun weChatPaid() = Robolectric.buildActivity(
            WXPayEntryActivity::class.java,
            weChatResponse(WXPayEntryActivity::class.java, PayResp().apply { prepayId = req.prepayId; extData = req.extData })
        ).setup().get()

        // WeChat reports back before the server has the payment: still no member
        assertTrue(weChatPaid().isFinishing)
        // The unpaid reply still posts one event, but membership stays off and the ad row stays.
        assertTrue(runUntil { log.events.size == 1 })
        assertFalse(UserInfoManager.isMember)
        assertEquals("您还不是尊贵的会员", state.text.toString())
        assertEquals(1, adRows())

        // StubBackend now records this user's order as paid.
        StubBackend.markPaid(user.id!!)
        weChatPaid()
        assertTrue(runUntil { log.events.size == 2 })
        // Both replies posted VipNoticeEvent and nothing else.
        assertTrue(log.events.all { it is VipNoticeEvent })
        assertTrue(UserInfoManager.isMember)
        assertTrue(runUntil { state.text.startsWith("VIP会员: ") && state.text.endsWith("到期") })
        // the Q&A tab drops its ad row
        assertTrue(runUntil { adRows() == 0 && answers.answersAdapter.items.isNotEmpty() })
        log.stop()
    }
}
