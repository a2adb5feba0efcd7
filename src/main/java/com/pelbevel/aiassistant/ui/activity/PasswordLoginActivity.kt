/*
 * Drives the phone login screen. initView wires the widgets; sendCode asks the server for an SMS
 * code and runs a 60-second countdown on the button; login validates input, posts mobile and code,
 * and on success hands off to jumpToMain. Network calls run on Dispatchers.IO through launch, and
 * changes to views switch back to Dispatchers.Main. isAgree records the agreement toggle, and
 * countDownJob holds the running countdown so onDestroy can cancel it.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.databinding.ActivityPasswordLoginBinding
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.extension.agreementCheck
import com.pelbevel.aiassistant.extension.codeCheck
import com.pelbevel.aiassistant.extension.countDownCoroutines
import com.pelbevel.aiassistant.extension.mobileCheck
import com.pelbevel.aiassistant.extension.setDrawableLeft
import com.pelbevel.aiassistant.extension.setVisibility
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import theme.Theme

/**
 * 手机号+验证码登录，成功后与微信登录走同一条路：保存用户、通知登录成功、进入首页
 */
class PasswordLoginActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the ImmersionBar call before setContentView.
     */
    private val binding: ActivityPasswordLoginBinding by lazy { ActivityPasswordLoginBinding.inflate(layoutInflater) }

    /**
     * login passes this to agreementCheck; it flips each time tvAgreement is tapped.
     */
    internal var isAgree = false
    private var isShowCode = false
    private var countDownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.llToolbar.vStatusBar)
            .init()
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.llToolbar.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvTitle.text = ""
            tvRight.text = ""
        }

        // 验证码默认隐藏，点眼睛切换显示
        binding.etMobileCode.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivShowPwd.setVisibility()
        binding.ivShowPwd.setOnClickListener {
            isShowCode = !isShowCode
            binding.ivShowPwd.isSelected = isShowCode
            binding.etMobileCode.transformationMethod =
                if (isShowCode) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor after the last character, or at 0 when the text is null.
            binding.etMobileCode.setSelection(binding.etMobileCode.text?.length ?: 0)
        }

        binding.tvGetCode.clickDelay(500) { sendCode() }
        binding.btLogin.clickDelay(500) { login() }

        // 其他登录方式：回到微信登录页
        binding.tvOtherLoginWay.setOnClickListener { finish() }

        with(Theme) {
            // Each link opens WebViewActivity with the url extra set to the callback's argument.
            binding.tvAgreement.setLoginAgreement {
                Intent(this@PasswordLoginActivity, WebViewActivity::class.java).let { intent ->
                    intent.putExtra("url", it)
                    startActivity(intent)
                }
            }
        }
        // A second listener on tvAgreement: tapping the text toggles isAgree and swaps the check
        // icon.
        binding.tvAgreement.setOnClickListener {
            isAgree = !isAgree
            binding.tvAgreement.setDrawableLeft(if (isAgree) R.mipmap.icon_confirm_select else R.mipmap.icon_confirm_default)
        }
    }

    private fun sendCode() {
        val mobile = binding.etPhone.text.toString().trim()
        // When mobileCheck fails, the method returns before the button is disabled.
        if (!mobileCheck(mobile)) return
        // Disabled before the request so repeated taps cannot send another code while one is in
        // flight; every failure path below re-enables it.
        binding.tvGetCode.isEnabled = false
        launch(Dispatchers.IO) {
            runCatching {
                api.sendSmsCode(hashMapOf("mobile" to mobile))
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // On code 200 the button stays disabled through the countdown and is
                    // re-enabled only by its finish callback; on any other code it is re-enabled
                    // at once.
                    if (it.code == 200) {
                        ToastUtils.show("验证码已发送")
                        // 60秒内不能重发，按钮显示剩余秒数
                        countDownJob = countDownCoroutines(60, { second ->
                            binding.tvGetCode.text = "${second}s"
                        }, {
                            binding.tvGetCode.text = "获取验证码"
                            binding.tvGetCode.isEnabled = true
                        }, this@PasswordLoginActivity)
                    } else {
                        ToastUtils.show(it.msg)
                        binding.tvGetCode.isEnabled = true
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) { binding.tvGetCode.isEnabled = true }
                ToastUtils.show(it.message)
            }
        }
    }

    private fun login() {
        val mobile = binding.etPhone.text.toString().trim()
        val code = binding.etMobileCode.text.toString().trim()
        // 每项检查自己提示，失败即停
        if (!mobileCheck(mobile) || !codeCheck(code) || !agreementCheck(isAgree)) return
        launch(Dispatchers.IO) {
            runCatching {
                api.loginByMobile(hashMapOf("mobile" to mobile, "code" to code))
            }.onSuccess {
                if (it.code == 200) {
                    // The user data and the event are handled on the IO dispatcher; only the
                    // navigation switches to Main.
                    UserInfoManager.loginSuccess(it.data)
                    EventBus.getDefault().post(LoginSuccessEvent(0))
                    withContext(Dispatchers.Main) { jumpToMain() }
                } else {
                    ToastUtils.show(it.msg)
                }
            }.onFailure {
                ToastUtils.show(it.message)
            }
        }
    }

    private fun jumpToMain() {
        ToastUtils.show("登录成功")
        startActivity(Intent(this@PasswordLoginActivity, MainActivity::class.java))
        // Finishing here drops this screen from the back stack after MainActivity starts.
        finish()
    }

    override fun onDestroy() {
        // Cancels a countdown that is still running when the screen is destroyed; the job is null
        // if no code was sent.
        countDownJob?.cancel()
        super.onDestroy()
    }
}
