/*
 * Handles WeChat Pay callback intents the same way as the login entry: handleIntent dispatches to
 * onReq or onResp, and every path closes the activity. Only a successful pay response posts a
 * WeChatAuthEvent on the default EventBus.
 */
package com.pelbevel.aiassistant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelbevel.aiassistant.event.WeChatAuthEvent
import com.pelbevel.aiassistant.util.WXWrapper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调页：支付成功后以 type 3 通知会员页
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxAPI = WXAPIFactory.createWXAPI(this, WXWrapper.WE_XIN_APP_ID, false)
        if (!wxAPI.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A callback that arrives while the activity is alive takes the same path as one that
        // arrives in onCreate.
        if (!wxAPI.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // 取消或失败不通知，会员状态保持不变
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The type check keeps login or other responses from posting here. No code is passed
            // for a payment.
            EventBus.getDefault().post(WeChatAuthEvent(3, ""))
        }
        finish()
    }
}
