/*
 * Builds the personal "我的" page: a profile header, a grid of entry rows and an optional feed ad.
 * initView registers for EventBus, sets the status bar inset and runs refresh; onResume fills the
 * profile from UserInfoManager, and initEvent wires the rows. VIP and login events call refresh
 * again, so ad visibility follows membership changes. The bus registration made in initView is
 * released in onDestroy.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.databinding.FragmentPersonBinding
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.event.VipNoticeEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.ui.activity.AboutActivity
import com.pelbevel.aiassistant.ui.activity.AdviseFkActivity
import com.pelbevel.aiassistant.ui.activity.AnswerFkActivity
import com.pelbevel.aiassistant.ui.activity.FeedbackActivity
import com.pelbevel.aiassistant.ui.activity.LoginActivity
import com.pelbevel.aiassistant.ui.activity.SettingActivity
import com.pelbevel.aiassistant.ui.activity.UserInfoActivity
import com.pelbevel.aiassistant.ui.activity.ViolationActivity
import com.pelbevel.aiassistant.ui.base.LazyV2Fragment
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 我的
 */
class PersonFragment : LazyV2Fragment<FragmentPersonBinding>() {

    companion object {
        /**
         * Returns a new fragment each call; no instance is cached.
         */
        fun getInstance(): PersonFragment {
            return PersonFragment()
        }
    }

    /**
     * Built on first use, which only happens inside refresh when ads are allowed; requireActivity
     * throws if the fragment is not attached at that moment.
     */
    private val adBridge by lazy {
        SQAdBridge(requireActivity())
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPersonBinding =
        FragmentPersonBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // Must run before any VipNoticeEvent or LoginSuccessEvent can be delivered; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)
        // Pads the top bar (rlTop) so it sits below the status bar.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .titleBar(binding.rlTop)
            .init()
        refresh()
    }

    /**
     * Decides whether the feed ad area is used: ads enabled and user not a member starts a feed
     * load, otherwise the area is hidden.
     */
    private fun refresh() {
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember){
            adBridge.startFeed(requireActivity(),binding.llAdLayout,object : FeedAdListener{
                override fun onRenderSuccess(adView: View) {
                    // The container becomes visible only after the ad reports a successful render.
                    binding.llAdLayout.visibility = View.VISIBLE
                }
            })
        }else{
            binding.llAdLayout.visibility = View.GONE

        }

    }

    /**
     * Rebinding on every resume makes profile changes appear when returning from login or the user
     * info screen.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfoManager.isLogin) {
            Glide.with(requireContext())
                .load(UserInfoManager.avatar)
                .centerCrop()
                .error(R.mipmap.ic_user_def_avatar)
                .into(binding.ivPersonAvatar)
            binding.tvPersonName.text = UserInfoManager.nickname
            // The id line fills a format string with the user's mobile number.
            binding.tvPersonId.text =
                String.format(getString(R.string.string_person_id_none), UserInfoManager.mobile)
        } else {
            Glide.with(requireContext())
                .load(R.mipmap.ic_user_def_tx)
                .into(binding.ivPersonAvatar)
            binding.tvPersonName.text = "未登录"
            // Logged out, the same format string gets "暂无" instead of a number.
            binding.tvPersonId.text = String.format(getString(R.string.string_person_id_none), "暂无")
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Opens login only when logged out; a tap while logged in does nothing here.
        binding.layoutUser.clickDelay(500L) {
            if (!UserInfoManager.isLogin) {
                activity?.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        // The user info, advise, answer, feedback and violation rows open their screen only when
        // logged in, and otherwise show the not-logged-in dialog.
        binding.layoutUserInfo.clickDelay(500L) {
            if (UserInfoManager.isLogin) {
                startActivity(Intent(requireContext(), UserInfoActivity::class.java))
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        binding.layoutAdviseFk.clickDelay(500L) {
            if (UserInfoManager.isLogin) {
                startActivity(Intent(requireContext(), AdviseFkActivity::class.java))
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        binding.layoutAnswerFk.clickDelay(500L) {
            if (UserInfoManager.isLogin) {
                startActivity(Intent(requireContext(), AnswerFkActivity::class.java))
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        binding.layoutFeed.clickDelay(500L) {
            if (UserInfoManager.isLogin) {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        // The service row and the about and setting rows need no login.
        binding.layoutService.clickDelay(500L) {
            DialogHelper.showKFDialog(requireActivity())
        }

        binding.layoutViolation.clickDelay(500L) {
            if (UserInfoManager.isLogin) {
                startActivity(Intent(requireContext(), ViolationActivity::class.java))
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        binding.layoutAbout.clickDelay(500L) {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }

        binding.layoutSetting.clickDelay(500L) {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
    }

    /**
     * MAIN thread mode lets refresh touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VipNoticeEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginSuccess(event: LoginSuccessEvent) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

}
