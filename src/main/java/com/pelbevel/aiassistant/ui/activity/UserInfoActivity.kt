/*
 * Shows the current user's avatar, nickname and mobile number, all read from UserInfoManager, and
 * offers a logout button. This logout is local only, with no network request. It removes the
 * "VoiceExpireTime" MMKV entry, clears UserInfoManager, posts LoginSuccessEvent(6) and closes the
 * screen.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.databinding.ActivityUserInfoBinding
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.MMKVUtil
import com.pelbevel.aiassistant.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class UserInfoActivity : BaseActivity() {
    private val binding: ActivityUserInfoBinding by lazy { ActivityUserInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false) //取消系统栏占位
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)
        // Glide center-crops the avatar and shows the bundled default avatar if loading fails.
        Glide.with(this)
            .load(UserInfoManager.avatar)
            .centerCrop()
            .error(R.mipmap.ic_user_def_avatar)
            .into(binding.ivUser)
        binding.tvUserNice.text = UserInfoManager.nickname
        // The id label is filled with the mobile number, not an id field.
        binding.tvUserId.text = UserInfoManager.mobile

        binding.ivBack.clickDelay {
            finish()
        }

        binding.stvLogout.clickDelay(500) {
            MMKVUtil.delete("VoiceExpireTime")
            UserInfoManager.loginOut()
            // Posted after loginOut, so subscribers handling this event already see the cleared
            // user info.
            EventBus.getDefault().post(LoginSuccessEvent(6))
            finish()
        }
    }

    /**
     * Overrides the BaseActivity hook so that it returns true for this screen.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }
}
