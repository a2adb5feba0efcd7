/*
 * Receives WeChat's callback intents. handleIntent checks each intent and hands it to onReq or
 * onResp. A rejected intent, onReq and onResp all finish the activity. Only a successful
 * authorization is passed on, as a WeChatAuthEvent on the default EventBus.
 */
package com.pelbevel.aiassistant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelbevel.aiassistant.event.WeChatAuthEvent
import com.pelbevel.aiassistant.util.WXWrapper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调页：微信授权登录后由微信启动，把授权码交给登录页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The false argument turns off the SDK's signature check for this API instance.
        wxAPI = WXAPIFactory.createWXAPI(this, WXWrapper.WE_XIN_APP_ID, false)
        // 不是微信的回调时直接关闭
        if (!wxAPI.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest callback.
        setIntent(intent)
        if (!wxAPI.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        // Requests sent from WeChat are not served; the activity just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // 只有授权成功才带授权码通知登录页；取消或拒绝直接关闭
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // resp.type goes in as the first argument, and a missing code is sent as an empty
            // string.
            EventBus.getDefault().post(WeChatAuthEvent(resp.type, resp.code ?: ""))
        }
        finish()
    }
}
