/*
 * Shows the user's membership status and a grid of VIP plans, lets the user pick a plan and a
 * payment icon, and starts a WeChat payment. onCreate wires the views, then reqMemberInfo loads
 * the plan lists into mListData on the IO dispatcher and hands them to the adapter on Main. Both
 * pay buttons call postPay, which requests order data and passes a PayReq to WXWrapper. A
 * WeChatAuthEvent of type 3 arriving over EventBus triggers reqUserInfo, which refreshes the
 * stored member info, redraws the status and posts VipNoticeEvent. The activity is registered with
 * EventBus from onCreate until onDestroy.
 */
package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.VipData
import com.pelbevel.aiassistant.databinding.ActivityMemberBinding
import com.pelbevel.aiassistant.event.VipNoticeEvent
import com.pelbevel.aiassistant.event.WeChatAuthEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.MemberAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.TimeUtil
import com.pelbevel.aiassistant.util.ViewUtils
import com.pelbevel.aiassistant.util.WXWrapper
import com.pelbevel.aiassistant.util.clickDelay
import com.dianjing360.laice.widget.click
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberActivity : BaseActivity() {
    private val binding: ActivityMemberBinding by lazy {
        ActivityMemberBinding.inflate(layoutInflater)
    }

    private val memberAdapter: MemberAdapter by lazy(LazyThreadSafetyMode.NONE) { MemberAdapter() }
    /**
     * Assigned only when the plan request returns code 200; the payment-icon clicks and postPay
     * read it, so they rely on that request having succeeded.
     */
    private lateinit var mListData: VipData

    /**
     * Index of the selected plan, shared by both plan lists; picking the third plan sets 2, and
     * switching to Alipay then shows alipay[2].price.
     */
    var mPosition = 0

    override fun enterLoadInterstitialAd(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onEventMainThread receive payment results while the activity exists.
        EventBus.getDefault().register(this)
        //set status text color
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false).keyboardEnable(true).titleBar(binding.rlTitle).init()
        // The binding was already inflated on first access by titleBar(binding.rlTitle), so this
        // sets that same view tree.
        setContentView(binding.root)
        binding.ivBack.clickDelay { finish() }
        Glide.with(this).load(UserInfoManager.avatar).centerCrop()
            .error(R.mipmap.ic_user_def_avatar)
            .into(binding.rivUserAvatar)
        binding.tvUserNice.text = UserInfoManager.nickname
        initUserInfo()
        binding.rvMember.addItemDecoration(
            GridSpacingItemDecoration(
                3, ViewUtils.dp2px(8f), true
            )
        )
        // The span of 3 matches the column count given to the spacing decoration above.
        binding.rvMember.layoutManager = GridLayoutManager(this, 3)
        binding.rvMember.adapter = memberAdapter
        // Tapping a plan highlights it, keeps its index for postPay and the icon switches, and
        // shows its price with a ￥ prefix.
        memberAdapter.setOnItemClickListener { adapter, _, position ->
            memberAdapter.setSelectIndex(position)
            mPosition = position
            val dataPosition = adapter.getItem(position)
            dataPosition?.let {
                binding.tvVipPrive.text = "￥" + it.price
            }
        }

        reqMemberInfo()

        // Selecting an icon deselects the other one, swaps the adapter to that method's list and
        // reprices with the kept mPosition; the adapter's selection index is not reset here.
        binding.ivWechatPay.click {
            if (binding.ivAliPay.isSelected) {
                binding.ivAliPay.isSelected = false
            }
            binding.ivWechatPay.isSelected = true
            memberAdapter.submitList(mListData.weChat)
            binding.tvVipPrive.text = "￥" + mListData.weChat[mPosition].price
        }
        binding.ivAliPay.click {
            if (binding.ivWechatPay.isSelected) {
                binding.ivWechatPay.isSelected = false

            }
            binding.ivAliPay.isSelected = true
            memberAdapter.submitList(mListData.alipay)
            binding.tvVipPrive.text = "￥" + mListData.alipay[mPosition].price
        }


        binding.stvPay.clickDelay(500) { postPay() }
        binding.tvStartPay.clickDelay(500) { postPay() }
    }

    private fun initUserInfo() {
        // Runs on Main because it touches views, which matters when reqUserInfo calls it from an
        // IO coroutine. vipType 1 hides the hint, grid, pay-method row and pay button. Other
        // members see an expiry date formatted yyyy-MM-dd with those views shown. Non-members get
        // only the text, and visibilities stay as the layout sets them.
        launch(Dispatchers.Main) {
            when (UserInfoManager.isMember) {
                true -> {
                    if (UserInfoManager.vipType == 1) {
                        binding.tvMemberTime.text = "终身会员"
                        binding.tvVipHint.visibility = View.GONE
                        binding.rvMember.visibility = View.GONE
                        binding.layoutPayWay.visibility = View.GONE
                        binding.stvPay.visibility = View.INVISIBLE
                    } else {
                        binding.tvMemberTime.text =
                            "VIP会员: ${
                                TimeUtil.getFormatTime(
                                    UserInfoManager.vipExpireTime,
                                    "yyyy-MM-dd"
                                )
                            }到期"
                        binding.tvVipHint.visibility = View.VISIBLE
                        binding.rvMember.visibility = View.VISIBLE
                        binding.layoutPayWay.visibility = View.VISIBLE
                        binding.stvPay.visibility = View.VISIBLE
                    }
                }

                false -> {
                    binding.tvMemberTime.text = "您还不是尊贵的会员"
                }
            }
        }
    }

    //请求vip配置
    private fun reqMemberInfo() {
        // Exceptions are caught and dropped, and a non-200 code leaves the grid empty. On success
        // the WeChat list is shown and its icon selected by default.
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                api.vipConfig(params)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    if (it.code == 200) {
                        mListData = it.data
                        memberAdapter.submitList(mListData.weChat)
                        binding.tvVipPrive.text = "￥" + mListData.weChat[mPosition].price
                        binding.ivWechatPay.isSelected = true
                    }
                }
            }
        }
    }

    private fun postPay() { //支付
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, Any>()
                // The plan id is taken from the WeChat list at mPosition, whichever payment icon
                // is selected.
                params["vipConfigId"] = mListData.weChat[mPosition].id
                api.wechatPay(params)
            }.onSuccess {
                // Only code 200 opens the WeChat payment; other codes do nothing visible.
                if (it.code == 200) {
                    withContext(Dispatchers.Main) {
                        val data = it.data.payData
                        val req = PayReq()
                        req.appId = data.appid
                        req.nonceStr = data.noncestr
                        req.packageValue = data.packageName
                        req.partnerId = data.partnerid
                        req.prepayId = data.prepayid
                        req.sign = data.sign//签名
                        // PayReq takes the timestamp as a string.
                        req.timeStamp = data.timestamp.toString()
                        WXWrapper(this@MemberActivity).pay(req)
                    }
                }
            }.onFailure {
                // Shows the thrown exception's message from the IO coroutine.
                ToastUtils.show(it.message)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // type 3: payment result
        if (3 == event.type) {
            ToastUtils.show("支付成功")
            // Fetches fresh user info so the header reflects the new membership.
            reqUserInfo()
        }
    }

    private fun reqUserInfo() {
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                api.getUserInfo(params)
            }.onSuccess {
                if (it.code == 200) {
                    // Stores the new membership before redrawing, then notifies other subscribers.
                    // A non-200 code shows the server's msg, and exceptions are swallowed.
                    UserInfoManager.updateMemberInfo(it.data)
                    initUserInfo()
                    EventBus.getDefault().post(VipNoticeEvent())
                } else {
                    ToastUtils.show(it.msg)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
