/*
 * Runs a search screen for compose items: on start it loads a hot list of suggested terms into a
 * vertical list. A search starts from the Enter key in the search box or from tapping a hot entry.
 * Its results fill a three-column grid and replace the hot section, but only when the result list
 * is non-empty. Opening a result needs a logged-in user, and non-members first watch a reward
 * video when ads are on. Each request runs on Dispatchers.IO, and the views are updated after
 * switching to Dispatchers.Main.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.bean.CompostBean
import com.pelbevel.aiassistant.databinding.ActivitySearchComposeBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.ComposeAdapter
import com.pelbevel.aiassistant.ui.adapter.SearchComposeAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.AppUtils
import com.pelbevel.aiassistant.util.DialogHelper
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

class SearchComposeActivity: BaseActivity() {
    private val binding: ActivitySearchComposeBinding by lazy {
        ActivitySearchComposeBinding.inflate(layoutInflater)
    }

    private val searchAdapter: SearchComposeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchComposeAdapter()
    }

    private val composeAdapter: ComposeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ComposeAdapter(this)
    }

    /**
     * Nothing here changes these values, so every search asks for page 1 with 15 items.
     */
    private var pageNo = 1
    private var pageSize = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.llTop here inflates the lazy binding, and setContentView then attaches
        // that same root.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.llTop)
            .init()
        setContentView(binding.root)
        binding.tvCancel.clickDelay {
            finish()
        }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvHotList.layoutManager = manager
        binding.rvHotList.adapter = searchAdapter
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Replacing the text calls this method again; the loop ends once the text comes back
            // from AppUtils.stringFilter unchanged. The cursor is then moved to the end, because
            // setText resets the selection.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = binding.etSearch.text.toString()
                val output = AppUtils.stringFilter(input)
                if (input != output) {
                    binding.etSearch.setText(output)
                    binding.etSearch.setSelection(output.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // A key listener gets both the down and the up event, so acting only on ACTION_UP runs one
        // search per Enter press; only that event is reported as handled.
        binding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action === KeyEvent.ACTION_UP) {
                reqSearchKey(binding.etSearch.text.toString())
                true
            } else
                false
        }
        initData()
        initEvent()
        initList()
        // The feed container is made visible only once an ad has rendered.
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
            adBridge.startFeed(this, binding.llAdLayout, object : FeedAdListener {
                override fun onRenderSuccess(adView: View) {
                    super.onRenderSuccess(adView)
                    binding.llAdLayout.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun initList() {
        // Three columns with 14dp gaps, matching the span count of the grid manager below.
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(3, ViewUtils.dp2px(14f), true));
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rvList.layoutManager = gridLayoutManager
        binding.rvList.adapter = composeAdapter
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initEvent() {
        // A tap on a hot entry searches by its title; a null item is ignored.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)?: return@setOnItemClickListener
            reqSearchKey(item.title)
        }
        // Users who are not logged in get the login dialog and never reach the detail screen.
        composeAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserInfoManager.isLogin){
                if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
                    // For non-members the detail screen opens only from the reward callback.
                    adBridge.startRewardVideo(this, onReward = {
                        onJumpToComposeDetailsActivity(adapter, position)
                    })
                }else{
                    onJumpToComposeDetailsActivity(adapter, position)
                }
            }else{
                DialogHelper.showNotLoginDialog(this)
            }

        }

    }

    private fun initData() {
        reqSearchHot()
    }

    private fun reqSearchHot() {
        launch(Dispatchers.IO){
            kotlin.runCatching {
                api.getWriteCategoryHot(HashMap())
            }.onSuccess {
                withContext(Dispatchers.Main){
                    // A null list leaves the hot list as it was; failures have no handler and show
                    // nothing.
                    it.data.list?: return@withContext
                    searchAdapter.submitList(it.data.list)
                }
            }
        }
    }

    private fun reqSearchKey(text: String){
        launch(Dispatchers.IO) {
            kotlin.runCatching {
                val map = HashMap<String, Any>()
                map["pageNo"] = pageNo
                map["pageSize"] = pageSize
                map["search"] = text
                api.getAiWriteCategory(map)
            }.onSuccess {
                withContext(Dispatchers.Main){
                    // An empty result keeps the hot section on screen and leaves any earlier
                    // results in the grid.
                    if (it.data.list.isNotEmpty()) {
                        composeAdapter.submitList(it.data.list)
                        binding.viewHotSearch.visibility = View.GONE
                        binding.smartRefresh.visibility = View.VISIBLE
                    }
                }
            }.onFailure {
                // Failures with no message show no toast.
                it.message?.let { message -> ToastUtils.show(message) }
            }
        }

    }

    /**
     * The bean is read from the adapter's items at the tapped position, and its id and title go to
     * the detail screen as extras.
     */
    private fun onJumpToComposeDetailsActivity(adapter: BaseQuickAdapter<CompostBean, *>, position: Int) {
        val compostBean = adapter.items[position]
        val intent = Intent(this, ComposeDetailsActivity::class.java)
        intent.putExtra("composeId", compostBean.id)
        intent.putExtra("composeTitle", compostBean.title)
        startActivity(intent)
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }
}
