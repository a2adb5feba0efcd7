/*
 * Shows the launch screen and then opens MainActivity. onResume either shows the privacy agreement
 * dialog or calls initAd directly; granting the dialog also leads to initAd. initAd starts a short
 * coroutine countdown, and its completion calls startAd. startAd runs a progress-bar animation and
 * either shows a splash ad or simply waits for the bar to fill. The initStarted and mainStarted
 * flags keep the initial setup from running more than once and MainActivity from being started
 * twice.
 */
package com.pelbevel.aiassistant.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.pelbevel.aiassistant.config.AppConfig
import com.pelbevel.aiassistant.databinding.ActivitySplashBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.ui.widget.dialog.privacy.AgreementDialog
import com.pelbevel.aiassistant.util.AppUtil
import com.pelbevel.aiassistant.util.ad.GetAd
import com.jallenia.ad.SQAdManager
import com.pelbevel.aiassistant.util.MMKVUtil
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SplashActivity : BaseActivity() {

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    //启动页进度器
    private var mObjectAnimator: ObjectAnimator? = null
    /**
     * Countdown job from initAd, cancelled in onDestroy.
     */
    private var job: Job? = null
    /**
     * Set on the first onResume so that returning from another screen does not show the dialog or
     * start the ads again.
     */
    private var initStarted = false
    /**
     * Guards startMain, because both the ad callback and the animator listener can reach it.
     */
    private var mainStarted = false

    //隐私合规弹窗
    internal val agreeDialog by lazy {
        AgreementDialog(this).apply {
            setGranted {
                //初始化广告
                initAd()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent that lands on top of an existing task closes this screen, so a second
        // splash is not stacked over the running app.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }

        ImmersionBar.with(this)
            .transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        if (!initStarted) {
            initStarted = true
            // The agreement dialog is needed only when SDK setup is deferred and the user has not
            // agreed yet.
            if (AppUtil.isDelayInitSDK && !PrivacyPreference.instance.agreeStatus) {
                //弹出合规弹窗
                agreeDialog.show(supportFragmentManager, "agreement")
            } else {
                initAd()
            }
        }
    }

    internal fun initAd() {
        AppConfig.initAdsSdk(application)
        // A total of 1 emits 1, waits 500 ms, then emits 0 and waits another 500 ms, so startAd
        // runs about one second after setup; the per-tick callback does nothing.
        job = countDownCoroutines(1, {}, { startAd() }, lifecycleScope)
    }

    /**
     * @param total 倒计时起始值
     * @param onTick 每500毫秒的回调
     * @param onFinish 倒计时结束的回调
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
        return flow {
            // Counts down inclusively, so a total of n gives n + 1 ticks.
            for (i in total downTo 0) {
                emit(i)
                delay(500)
            }
        }
            .flowOn(Dispatchers.Default) // 在Default线程执行
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main) // 保证onCompletion{ }和onEach{ }运行在主线程
            .launchIn(scope)
    }

    private fun startOaId() {
        // A cached oaid is passed on directly; an empty one is fetched first and then reported
        // through postBusinessId.
        val oaid = MMKVUtil.get("appOaid", "")
        Log.d(TAG, "initVar: $oaid")
        if (TextUtils.isEmpty(oaid)) {
            GetAd.getOaid(this@SplashActivity) {
                postBusinessId(it)
            }
        } else {
            GetAd.onOAIDReady(oaid)
        }
    }

    private fun postBusinessId(oaid: String) {
        launch(Dispatchers.IO) {
            // A failed request is swallowed, so no businessId is saved or posted.
            runCatching {
                api.reportIp(hashMapOf("oaid" to oaid))
            }.onSuccess {
                MMKVUtil.save("businessId", it.data.businessId)
                // postValue is used because this block runs on the IO dispatcher.
                agreeDialog.mBusinessId.postValue(it.data.businessId)
            }
        }
    }

    private fun startAd() {
        // Ads are used only when the ad manager allows them and the user is not a member;
        // otherwise the screen just waits out the progress bar.
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember) {
            // 获取oaid
            startOaId()
            // Any running animator is cancelled before it is replaced, so two animators never
            // drive the bar at once.
            mObjectAnimator?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            mObjectAnimator = ObjectAnimator.ofInt(binding.pbProgress, "progress", 0, 100)
            mObjectAnimator?.duration = 5000L //设置时间
            //设置动画播放次数(这里为一直循环)
            mObjectAnimator?.repeatCount = ValueAnimator.INFINITE
            mObjectAnimator?.start() //启动动画
            adBridge.startColdLaunchSplash(
                this@SplashActivity,
                binding.splashAdContainer
            ) {
                if (!mainStarted) {
                    mainStarted = true
                    startMain()
                }
            }
        } else {
            //进度器
            mObjectAnimator?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            //进度器
            mObjectAnimator = ObjectAnimator.ofInt(binding.pbProgress, "progress", 0, 100)
            mObjectAnimator?.duration = 5000L //设置时间
            //设置动画播放次数(这里为播放一次)
            mObjectAnimator?.repeatCount = 0
            mObjectAnimator?.addUpdateListener {
                val progress = it.animatedValue as Int
                // With 0 to 100 over 5000 ms, the last update reports 100 at about 5 s, which
                // triggers the move to MainActivity.
                if (progress == 100 && !mainStarted) {
                    mainStarted = true
                    startMain()
                }
            }
            mObjectAnimator?.start() //启动动画
        }
    }


    private fun startMain() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing this screen removes it from the back stack.
        finish()
    }

    override fun onDestroy() {
        // Cancelling the animator here stops its listener from calling startMain after the
        // activity is gone.
        mObjectAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        super.onDestroy()
        job?.cancel()

    }

    /**
     * Back presses are ignored while the splash is showing.
     */
    override fun onBackPressed() {
    }


}
