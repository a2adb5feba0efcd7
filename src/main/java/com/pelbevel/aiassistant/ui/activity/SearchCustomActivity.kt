/*
 * Runs a search screen for custom assistant roles, shown in a two-column grid. Pressing Enter in
 * the search box sends the filtered text to the role-list API on the IO dispatcher, and the
 * returned list replaces the adapter's contents on the main thread. Tapping a role opens
 * HelperChatActivity with that role's id, name and first session. For non-members with ads
 * enabled, a feed ad is loaded into llAdLayout, and a reward video must grant its reward before
 * the chat opens.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.databinding.ActivitySearchCustomBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.CustomRoleAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.AppUtils
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.util.ViewUtils
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCustomActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the ImmersionBar call reading llTop, so the view tree
     * exists before setContentView attaches its root.
     */
    private val binding by lazy {
        ActivitySearchCustomBinding.inflate(layoutInflater)
    }

    /**
     * Not thread-safe, which holds because it is only touched from main-thread callbacks.
     */
    private val roleAdapter by lazy(LazyThreadSafetyMode.NONE) { CustomRoleAdapter() }
    /**
     * Sent as the request's page and perPage values.
     */
    private var pageNo = 1
    private var pageSize = 10

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays the content under the status bar and uses light status-bar icons, with llTop padded
        // as the title bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.llTop)
            .init()
        setContentView(binding.root)
        binding.tvCancel.clickDelay { finish() }
        initList()
        initEvent()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Reads the whole field rather than the changed range, because one edit such as a
                // paste can add or remove several characters.
                val input = binding.etSearch.text.toString()
                val output = AppUtils.stringFilter(input)
                if (input != output) {      // 可能不止增加或者删除1个字符
                    // Calling setText fires this watcher again, so the text is only rewritten when
                    // the filter changed it, which stops the repeat once the text is stable.
                    binding.etSearch.setText(output)
                    binding.etSearch.setSelection(output.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                reqSearchKey(binding.etSearch.text.toString())
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // The layout becomes visible only after the ad renders, so a failed load leaves no empty
        // space.
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember) {
            adBridge.startFeed(this, binding.llAdLayout, object : FeedAdListener {
                override fun onRenderSuccess(adView: View) {
                    super.onRenderSuccess(adView)
                    binding.llAdLayout.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun initList() {
        // Two columns with 14 dp spacing converted to pixels, applied at the outer edges as well.
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ViewUtils.dp2px(14f), true
            )
        )
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = roleAdapter
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initEvent() {
        roleAdapter.setOnItemClickListener { adapter, view, position ->
            if (SQAdManager.isShowAd() && !UserInfoManager.isMember) {
                // The chat opens only from the onReward callback, so closing the video without a
                // reward keeps the user on this screen.
                adBridge.startRewardVideo(this,
                    onReward = {
                        onJumpToHelperChatActivity(adapter, position)
                    })
            } else {
                onJumpToHelperChatActivity(adapter, position)
            }
        }
    }

    private fun reqSearchKey(key: String = "") {
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, Any>()
                params["page"] = pageNo
                params["perPage"] = pageSize
                // With an empty key the name filter is left out.
                if (key.isNotEmpty()) {
                    params["name"] = key
                }
                // A refusal (a code other than 200) carries no list and goes the failure way.
                api.getAssistantRoleList(params = params).also { check(it.code == 200) { it.msg } }
            }.onSuccess {
                // Adapter changes must run on the main thread, so the result is switched off the
                // IO dispatcher here.
                withContext(Dispatchers.Main) {
                    // An empty result clears the previous list.
                    roleAdapter.submitList(it.data.list)
                }
            }.onFailure {
                it.message?.let { msg ->
                    ToastUtils.show(msg)
                }
            }
        }
    }

    private fun onJumpToHelperChatActivity(
        adapter: BaseQuickAdapter<HelperBean, *>,
        position: Int,
    ) {
        // The position comes from the click callback, so it indexes the list that is currently
        // shown.
        val item = adapter.items[position]
        val intent = Intent(this, HelperChatActivity::class.java)
        intent.putExtra("roleId", item.id)
        intent.putExtra("roleName", item.name)
        intent.putExtra("roleSession", item.first_session)
        startActivity(intent)
    }
}
