/*
 * Hosts the app's main screen: a four-page pager switched only from a custom bottom tab bar, with
 * an interstitial ad tried at most once per tab per foreground session. onCreate builds the pager
 * and tabs, then either runs a startup interstitial followed by the privacy agreement dialog, or
 * shows the dialog directly. Each tab click moves the tab strip and the pager together, then calls
 * startInterstitialAd. onResume clears the per-tab ad flags after a return from background. Back
 * exits only on a second press within 2000 ms.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.config.AppConfig
import com.pelbevel.aiassistant.databinding.ActivityMainBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.adapter.MainBottomAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.ui.widget.NormalBottomItemView
import com.pelbevel.aiassistant.ui.widget.dialog.privacy.AgreementDialog
import com.jallenia.ad.SQAdManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import me.majiajie.pagerbottomtabstrip.NavigationController

class MainActivity : BaseActivity() {

    /**
     * Created on first use in onCreate through setContentView, so the view tree exists before any
     * tab or keyboard callback reads it.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    //Tab默认与选中文字颜色
    private val txtDefaultColor by lazy { ContextCompat.getColor(this, R.color.bottom_txt_default) }
    private val txtCheckedColor by lazy { ContextCompat.getColor(this, R.color.white) }
    /**
     * Assigned in initTab; the click listeners read it only when tapped, which is after build()
     * has returned.
     */
    private lateinit var control: NavigationController
    /**
     * Starts at 0, so the first back press always falls in the toast branch.
     */
    private var exitTime: Long = 0
    /**
     * The granted callback initializes the ads SDK, so that setup waits until the user accepts the
     * agreement.
     */
    private val agreeDialog: AgreementDialog by lazy {
        AgreementDialog(this).apply {
            setGranted {
                AppConfig.initAdsSdk(application)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        setContentView(binding.root)

        binding.vpMainTab.adapter = MainBottomAdapter(this)
        // With four pages, a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // a page.
        binding.vpMainTab.offscreenPageLimit = 3

        // Swiping is off so pages change only through tab clicks, which keeps the tab strip,
        // currentItem and the ad flags in step.
        binding.vpMainTab.isUserInputEnabled=false

        initTab()
        isNeedShowLicenseDialog()

    }

    /**
     * The bottom bar is hidden while the keyboard is up and shown again once it closes.
     */
    fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
        if(keyboardVisible){
            binding.layoutBottom.visibility = View.GONE
        }else{
            binding.layoutBottom.visibility = View.VISIBLE
        }

    }


    private var isAdOne = false

    /**
     * 当前的页码
     */
    private var currentItem = 0

    /**
     * 每一个页码的状态
     */
    private val tabAdStates = arrayListOf<Int>(0, 0, 0, 0)

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Back from background, every tab gets a fresh chance, and the current tab tries at once
        // instead of waiting for a click.
        if (SQAdManager.isFromBack()) {
            tabAdStates[0] = 0
            tabAdStates[1] = 0
            tabAdStates[2] = 0
            tabAdStates[3] = 0
            startInterstitialAd(currentItem)
        }
    }

    private fun startInterstitialAd(index: Int) {
        // Set before any check, so onResume retries the last tab shown even when this call shows
        // nothing.
        currentItem = index
        if (PrivacyPreference.instance.agreeStatus) {
            if (tabAdStates[index] == 0) {
                // The flag is set before the show and member checks, so the tab uses up its chance
                // either way. For example, after visiting tabs 2, 0 and then 2 again, the second
                // visit to tab 2 shows nothing until the next return from background.
                tabAdStates[index] = 1
                if (!isAdOne) {
                    isAdOne = true
                }
                if (SQAdManager.isShowAd()) {
                    if (!UserInfoManager.isMember())
                        adBridge.startInterstitial(this)
                }
            }
        }
    }

    private fun initTab() {
        // Each listener does nothing when its own page is already shown. Otherwise it selects the
        // tab, jumps the pager without animation, and only then tries an ad.
        control = binding.bottomTab.custom()
            .addItem(
                newItem(
                    R.mipmap.ic_answers_off,
                    R.mipmap.ic_answers_on,
                    "AI问答"
                ).apply {
                    this.bottomRoot.setOnClickListener {
                        if (binding.vpMainTab.currentItem != 0) {
                            control.setSelect(0)
                            binding.vpMainTab.setCurrentItem(0, false)
                            startInterstitialAd(0)
                        }
                    }
                }
            )
            .addItem(
                newItem(
                    R.mipmap.ic_compose_off,
                    R.mipmap.ic_compose_on,
                    "AI创作"
                ).apply {
                    this.bottomRoot.setOnClickListener {
                        if (binding.vpMainTab.currentItem != 1) {
                            control.setSelect(1)
                            binding.vpMainTab.setCurrentItem(1, false)
                            startInterstitialAd(1)
                        }
                    }
                }
            )
            .addItem(
                newItem(
                    R.mipmap.ic_helper_off,
                    R.mipmap.ic_helper_on,
                    "AI助手"
                ).apply {
                    this.bottomRoot.setOnClickListener {
                        if (binding.vpMainTab.currentItem != 2) {
                            control.setSelect(2)
                            binding.vpMainTab.setCurrentItem(2, false)
                            startInterstitialAd(2)
                        }
                    }
                }
            )
            .addItem(
                newItem(
                    R.mipmap.ic_person_off,
                    R.mipmap.ic_person_on,
                    "个人中心"
                ).apply {
                    this.bottomRoot.setOnClickListener {
                        if (binding.vpMainTab.currentItem != 3) {
                            control.setSelect(3)
                            binding.vpMainTab.setCurrentItem(3, false)
                            startInterstitialAd(3)
                        }
                    }
                }
            )
            .enableAnimateLayoutChanges()
            .build()
    }

    /**
     * Every item gets the same default and checked text colors.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): NormalBottomItemView {
        return NormalBottomItemView(this).apply {
            this.initialize(drawable, checkedDrawable, text)
            setTextDefaultColor(txtDefaultColor)
            setTextCheckedColor(txtCheckedColor)
        }
    }

    /**
     * 判断隐私政策是否展示
     */
    private fun isNeedShowLicenseDialog() {
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
            // The startup interstitial counts as tab 0's ad, so the first tab will not show a
            // second one in this session.
            tabAdStates[0] = 1

            startInterstitial(true, {

            }, {
                // Shown from the second callback passed to startInterstitial, so the dialog
                // follows the ad flow. It appears only when the user has not agreed yet.
                if (!PrivacyPreference.instance.agreeStatus) {
                    agreeDialog.show(supportFragmentManager, "agreement")
                }
            })
        } else {
            if (!PrivacyPreference.instance.agreeStatus) {
                agreeDialog.show(supportFragmentManager, "agreement")
            }
        }
    }

    override fun onBackPressed() {
        // For example, a press at 10000 ms shows the toast; a press at 11500 ms (1500 ≤ 2000)
        // exits; a press at 12500 ms would show the toast again and restart the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.show("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }
}
