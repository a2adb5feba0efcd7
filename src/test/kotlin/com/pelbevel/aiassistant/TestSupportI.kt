package com.pelbevel.aiassistant

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.pelbevel.aiassistant.bean.LoginInfoModel
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.event.RecordCleanEvent
import com.pelbevel.aiassistant.event.VipNoticeEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as MMessage

private const val WECHAT = "com.tencent.mm"

/**
 * Puts the WeChat app on the device as the served SDK looks for it: the package signed with the
 * certificate the SDK checks (read from the SDK's own class), naming its pay entry in its metadata.
 */
fun installWeChat() {
    val sdkClass = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes()
    // ISO_8859_1 maps each byte to one char, so the class bytes can be searched as text. The first
    // long hex run found is used.
    val certificate = Regex("3082[0-9a-f]{400,}").find(String(sdkClass, Charsets.ISO_8859_1))!!.value
    val info = PackageInfo().apply {
        packageName = WECHAT
        signatures = arrayOf(Signature(certificate))
        applicationInfo = ApplicationInfo().apply {
            packageName = WECHAT
            metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "$WECHAT.pay.Entry") }
        }
    }
    // Installed only into Robolectric's package manager for this process.
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
}

/**
 * The intent the WeChat app starts the app's entry activity with to hand back resp: the response's
 * own bundle plus the token, sender and checksum extras the SDK's handleIntent checks.
 */
fun weChatResponse(entry: Class<out Activity>, resp: BaseResp): Intent {
    // toBundle writes the response's fields into the bundle.
    val extras = Bundle().also { resp.toBundle(it) }
    val content = "weixin://sendresp?appid=app"
    val sdkVersion = 0x26000000
    return Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdkVersion)
        .putExtra("_mmessage_appPackage", WECHAT)
        .putExtra("_mmessage_checksum", MMessage.a(content, sdkVersion, WECHAT))
        .putExtra("_wxapi_command_type", resp.type)
}

/** Logs in through the backend and stores the user as the app does after a login. */
fun loginThroughBackend(code: String): LoginInfoModel = runBlocking {
    // The caller picks the code, unlike signInNewUser.
    api.doBindWechat(mapOf("code" to code)).data.also { UserInfoManager.loginSuccess(it) }
}

/** Records the app's login, membership and record events while registered. */
class EventLog {
    /**
     * In EventBus's default mode, events arrive on the posting thread and in posting order.
     */
    val events = mutableListOf<Any>()

    @Subscribe
    fun on(event: LoginSuccessEvent) {
        events += event
    }

    @Subscribe
    fun on(event: VipNoticeEvent) {
        events += event
    }

    @Subscribe
    fun on(event: RecordCleanEvent) {
        events += event
    }

    /**
     * EventBus throws if the same object is registered twice, so call start once per stop.
     */
    fun start() = apply { EventBus.getDefault().register(this) }

    fun stop() = EventBus.getDefault().unregister(this)
}
