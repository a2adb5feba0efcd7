/*
 * Offers WeChat login and, unless started with TYPE_ONLY_WX_LOGIN in the "Type" extra, a button to
 * password login. WeChat login starts only after the user accepts the agreement, either by
 * toggling the agreement text or through the agreement dialog. The auth code comes back as a
 * WeChatAuthEvent over EventBus, which the activity registers for in onCreate and unregisters in
 * onDestroy. The code is sent to the bind endpoint on the IO dispatcher, and a 200 reply stores
 * the user data, posts LoginSuccessEvent and opens MainActivity.
 */
package com.pelbevel.aiassistant.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.databinding.ActivityLoginBinding
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.event.WeChatAuthEvent
import com.pelbevel.aiassistant.extension.setDrawableLeft
import com.pelbevel.aiassistant.extension.setGone
import com.pelbevel.aiassistant.extension.setVisibility
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.WXWrapper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.Theme

class LoginActivity : BaseActivity() {

    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    private var pleaseReadAgreementDialog: Dialog? = null
    /**
     * Read from the "Type" extra; a missing extra gives TYPE_DEFAULT.
     */
    private var loginType = 0
    /**
     * Starts false, so the first WeChat tap shows the agreement dialog instead of logging in.
     */
    internal var isAgree = false

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_ONLY_WX_LOGIN = 1
        const val Type = "Type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(binding.titleBar)
            .init()
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        loginType = intent.getIntExtra(Type, TYPE_DEFAULT)
        initView()
    }

    private fun initView() {
        binding.llToolbar.apply {
            ivBack.setImageResource(R.mipmap.ic_white_back)
            ivBack.setOnClickListener { onBackPressed() }
            tvTitle.text = ""
            tvRight.text = ""
        }

        // Any value other than TYPE_ONLY_WX_LOGIN shows phone login.
        if (loginType == TYPE_ONLY_WX_LOGIN) {
            binding.btMobileLogin.setGone()
        } else {
            binding.btMobileLogin.setVisibility()
            binding.btMobileLogin.setOnClickListener {
                startActivity(Intent(this@LoginActivity, PasswordLoginActivity::class.java))
            }
        }

        binding.btWechatLogin.setOnClickListener {
            if (isAgree) {
                WXWrapper(this).login("login")
            } else {
                // Accepting the dialog sets isAgree before login starts, so later taps skip the
                // dialog; the dialog is kept in a field so onDestroy can dismiss it.
                DialogHelper.showPleaseReadAgreement(this) {
                    isAgree = true
                    // isAgree was just set to true, so this always shows the selected icon.
                    binding.tvAgreement.setDrawableLeft(if (isAgree) R.mipmap.icon_confirm_select else R.mipmap.icon_confirm_default)

                    WXWrapper(this).login("login")
                }.apply { pleaseReadAgreementDialog = this }
            }
        }

        // setLoginAgreement is brought into scope from Theme; each link it reports opens in
        // WebViewActivity under the "url" extra.
        with(Theme) {
            binding.tvAgreement.setLoginAgreement {
                Intent(this@LoginActivity, WebViewActivity::class.java).let { intent ->
                    intent.putExtra("url", it)
                    this@LoginActivity.startActivity(intent)
                }
            }
        }

        binding.tvAgreement.setOnClickListener {
            isAgree = !isAgree
            binding.tvAgreement.setDrawableLeft(if (isAgree) R.mipmap.icon_confirm_select else R.mipmap.icon_confirm_default)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        val code = event.code
        // An empty code sends no request.
        if (code.isNotEmpty()) {
            // 绑定微信
            launch(Dispatchers.IO) {
                // A network failure shows its message; only a reply with code 200 counts as a
                // login.
                runCatching {
                    // The request body is a one-entry map from "code" to the WeChat auth code.
                    HashMap<String, String>().also { it["code"] = code }.let { api.doBindWechat(it) }
                }.onSuccess {
                    if (it.code == 200) {
                        UserInfoManager.loginSuccess(it.data)
                        EventBus.getDefault().post(LoginSuccessEvent(0))
                        jumpToMain()
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }.onFailure {
                    ToastUtils.show(it.message)
                }
            }
        }
    }


    /**
     * Shows a success toast and starts MainActivity without calling finish on this activity.
     */
    internal fun jumpToMain() {
        ToastUtils.show("登录成功")
        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
    }

    override fun onDestroy() {
        // Dismisses the agreement dialog before the activity is destroyed so it does not outlive
        // its window.
        pleaseReadAgreementDialog?.dismiss()
        pleaseReadAgreementDialog = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
