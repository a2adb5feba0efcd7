/*
 * Runs a helper search screen: on creation it loads hot search categories into a vertical list,
 * and a keyword search fills a two-column grid of helpers. A search starts when the user presses
 * Enter in the filtered search field or taps a hot item, whose title is used as the keyword.
 * Tapping a result checks login and, for non-members with ads enabled, waits for a rewarded video
 * before opening HelperChatActivity with the helper's id, title and subtitle. Network calls run on
 * the IO dispatcher, and their results are applied to adapters and views on the main thread.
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
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.databinding.ActivitySearchHelperBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.HelperAdapter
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

class SearchHelperActivity : BaseActivity() {

    /**
     * Lazy inflation lets ImmersionBar reach binding.llTop before setContentView, because the
     * first access creates the view tree.
     */
    private val binding: ActivitySearchHelperBinding by lazy { ActivitySearchHelperBinding.inflate(layoutInflater) }

    private val searchAdapter: SearchComposeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchComposeAdapter()
    }
    private val helperAdapter: HelperAdapter by lazy(LazyThreadSafetyMode.NONE) { HelperAdapter(this) }
    /**
     * Neither field changes in this class, so every search asks for page 1 with 10 items.
     */
    private var pageNo = 1
    private var pageSize = 10

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With fitsSystemWindows off, titleBar pads llTop so the top bar sits below the status
        // bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.llTop)
            .init()
        setContentView(binding.root)

        binding.tvCancel.clickDelay { finish() }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvHotList.layoutManager = linearLayoutManager
        binding.rvHotList.adapter = searchAdapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Replacing the text makes this watcher fire again, but the second pass finds text
            // equal to its filtered form and stops. The cursor is moved to the end because setText
            // would otherwise reset it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = binding.etSearch.text.toString()
                val filter = AppUtils.stringFilter(text)
                if (text != filter) {
                    binding.etSearch.setText(filter)
                    binding.etSearch.setSelection(filter.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Enter sends both a down and an up event, so searching only on ACTION_UP runs one search
        // per key press.
        binding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // 回车键的处理逻辑
                reqSearchKey(binding.etSearch.text.toString())
                true
            } else {
                false
            }
        }

        initData()
        initEvent()
        initList()

        // The ad container becomes visible only after the feed ad renders, so a failed ad leaves
        // no empty space.
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
            adBridge.startFeed(this, binding.llAdLayout, object : FeedAdListener {
                override fun onRenderSuccess(adView: View) {
                    // 广告渲染成功
                    binding.llAdLayout.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun initList() {
        // The decoration's span count of 2 must match the GridLayoutManager below, or the 14dp
        // spacing is worked out for the wrong column count.
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ViewUtils.dp2px(14f),
                true
            )
        )
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = helperAdapter

    }

    override fun onResume() {
        super.onResume()
    }

    private fun initEvent() {
        // A hot item starts a search with its title but does not write that title into etSearch.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item == null) {
                return@setOnItemClickListener
            }
            reqSearchKey(item.title)
        }
        // Logged-out users see a login dialog and nothing else happens.
        helperAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserInfoManager.isLogin) {
                if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
                    // For a logged-in non-member with ads enabled, the chat screen opens only from
                    // onReward, after the reward video closes.
                    adBridge.startRewardVideo(
                        this, onReward = {
                            onJumpToHelperChatActivity(adapter, position)
                        }
                    )
                } else {
                    onJumpToHelperChatActivity(adapter, position)
                }


            } else {
                DialogHelper.showNotLoginDialog(this)
            }
        }
    }

    private fun initData() {
        reqSearchHot()
    }

    private fun reqSearchHot() {
        // Failures are dropped silently here, and a null list leaves the hot list as it was.
        launch(Dispatchers.IO) {
            runCatching {
                api.getHotAssistantCategoryList(HashMap<String, String>())
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    it.data.list?.let { list -> searchAdapter.submitList(list) }
                }
            }
        }
    }

    /**
     * The key is sent as typed, including an empty string, so pressing Enter on an empty field
     * still sends a request.
     */
    private fun reqSearchKey(key: String) {
        launch(Dispatchers.IO) {
            runCatching {
                val hashMap = HashMap<String, Any>().also {
                    it["page"] = pageNo
                    it["perPage"] = pageSize
                    it["title"] = key
                }
                api.getAiAssistantCategoryList(hashMap)
            }.onSuccess {
                // Adapter and view changes must run on the main thread, hence the switch back from
                // IO.
                withContext(Dispatchers.Main) {
                    // An empty result clears the previous list; the hot-search panel stays visible
                    // until a search finds something.
                    helperAdapter.submitList(it.data.list)
                    if (it.data.list.isNotEmpty()) {
                        binding.viewHotSearch.visibility = View.GONE
                        binding.smartRefresh.visibility = View.VISIBLE
                    }
                }
            }.onFailure { t ->
                t.message?.let { message -> ToastUtils.show(message) }
            }
        }
    }

    /**
     * The item is read by adapter position, so the position must still be valid when a delayed
     * reward callback calls this method.
     */
    private fun onJumpToHelperChatActivity(adapter: BaseQuickAdapter<HelperBean, *>, position: Int) {
        val item = adapter.items[position]
        val helperChatIntent = Intent(this, HelperChatActivity::class.java)
        // HelperChatActivity receives the helper's id, title and subtitle under these extra keys.
        helperChatIntent.putExtra("roleId", item.id)
        helperChatIntent.putExtra("roleName",item.title)
        helperChatIntent.putExtra("roleSession", item.sub_title)
        startActivity(helperChatIntent)
    }
}
