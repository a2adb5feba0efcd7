/*
 * Shows the user's custom assistant roles in a two-column grid, loaded page by page from the
 * server, with pull-to-refresh and a load-more footer at the end of the list. onCreate sets up the
 * clicks and the list, then calls refresh. refresh resets the shared pageInfo and calls request,
 * which fetches one page on the IO dispatcher and applies it on the main thread. A CustomEvent
 * arriving on the EventBus reloads the list from the first page.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.bean.PageInfo
import com.pelbevel.aiassistant.databinding.ActivityCustomRoleBinding
import com.pelbevel.aiassistant.event.CustomEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.CustomRoleAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.util.ViewUtils
import com.pelbevel.aiassistant.view.decoration.GridSpaceItemDecoration
import com.jallenia.ad.SQAdManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@description: 自定义角色列表
 */
class CustomRoleActivity : BaseActivity() {

    private val binding by lazy { ActivityCustomRoleBinding.inflate(layoutInflater) }
    private val roleAdapter by lazy(LazyThreadSafetyMode.NONE) { CustomRoleAdapter() }
    private lateinit var helper: QuickAdapterHelper
    /**
     * Also sets when the list ends: a page with fewer rows than this marks the list as complete.
     */
    private var pageSize = 20
    /**
     * Holds the page number sent with each request; refresh resets it, and it advances only after
     * a page loads successfully.
     */
    private val pageInfo = PageInfo()

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).fitsSystemWindows(false)
            .statusBarDarkFont(false).titleBar(binding.rlTitle).init()
        setContentView(binding.root)
        binding.tvTitle.text = "自定义角色"

        binding.ivBack.clickDelay {
            finish()
        }

        initEvent()
        initRefreshLayout()
        refresh()
    }


    private fun initEvent() {
        binding.tvAddRole.clickDelay(delay = 500L) {
            // Non-members get a rewarded video when ads are enabled, and the editor opens only on
            // its reward callback; otherwise it opens directly.
            if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
                adBridge.startRewardVideo(this@CustomRoleActivity, onReward = {
                    startActivity(
                        Intent(
                            this@CustomRoleActivity,
                            CustomRoleEditActivity::class.java
                        )
                    )
                })
            } else {
                startActivity(Intent(this@CustomRoleActivity, CustomRoleEditActivity::class.java))
            }

        }

        // Uses the same gate as the add button: a non-member who is shown ads reaches the chat
        // only through the reward callback.
        roleAdapter.setOnItemClickListener { q, v, index ->
            if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
                adBridge.startRewardVideo(this@CustomRoleActivity, onReward = {
                    onJumpToHelperChatActivity(q, index)
                })
            } else {
                onJumpToHelperChatActivity(q,index)
            }
        }

        binding.llSearch.clickDelay(delay = 500L) {
            startActivity(Intent(this@CustomRoleActivity, SearchCustomActivity::class.java))
        }
    }


    private fun initRefreshLayout() {
        helper = QuickAdapterHelper.Builder(roleAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    request()
                }

                override fun onFailRetry() {
                    request()
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while pull-to-refresh is running, so two requests never
                    // advance the same pageInfo at once.
                    return !binding.refreshLayout.isRefreshing
                }
            }).build()

        binding.rvList.adapter = roleAdapter
        binding.rvList.layoutManager = QuickGridLayoutManager(this, 2)
        binding.rvList.addItemDecoration(GridSpaceItemDecoration(ViewUtils.dp2px(14f)))
        // Shows the spinner for the first refresh, which onCreate starts; request turns it off on
        // both success and failure.
        binding.refreshLayout.isRefreshing = true
        // Replaces the plain adapter set above with the helper's adapter, which wraps roleAdapter
        // and adds the trailing load-state footer; helper must be built before this line.
        binding.rvList.adapter = helper.adapter
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        pageInfo.reset()
        launch(Dispatchers.Main) {
            // Clears any end-of-list or error footer left from the last pass, so load-more can
            // trigger again.
            helper.trailingLoadState = LoadState.None
        }
        request()
    }

    private fun onJumpToHelperChatActivity(
        q: BaseQuickAdapter<HelperBean, *>,
        index: Int
    ) {
        // index is the clicked position in the adapter's current items; the role's id, name and
        // first_session go to the chat screen as extras.
        val bean = q.items[index]
        val intent = Intent(this@CustomRoleActivity, HelperChatActivity::class.java)
        intent.putExtra("roleId", bean.id)
        intent.putExtra("roleName", bean.name)
        intent.putExtra("roleSession", bean.first_session)
        startActivity(intent)
    }

    /**
     * Every call in this class omits key, so the name filter is never added here.
     */
    private fun request(key: String = "") {
        launch(Dispatchers.IO) {

            runCatching {
                api.getAssistantRoleList(HashMap<String, Any>().apply {
                    put("page", pageInfo.page)
                    put("perPage", pageSize)
                    if (key.isNotEmpty()) {
                        put("name", key)
                    }
                })
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    // The first page replaces the list, which drops stale rows after a refresh;
                    // later pages are appended.
                    if (pageInfo.isFirstPage()) {
                        roleAdapter.submitList(it.data.list)
                    } else {
                        roleAdapter.addAll(it.data.list)
                    }
                    // With pageSize 20, a page of 12 rows sets NotLoading(true), which ends
                    // pagination. A full page of 20 sets NotLoading(false), so scrolling to the
                    // footer calls onLoad for the next page.
                    if (it.data.list.size < pageSize) {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                    // The page advances only here, so after a failure onFailRetry asks again for
                    // the same page number.
                    pageInfo.nextPage()
                }
            }.onFailure {
                ToastUtils.show(it.message)
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    // The Error state lets the footer offer a retry, which goes through
                    // onFailRetry back to request.
                    helper.trailingLoadState = LoadState.Error(it)
                }
            }
        }
    }

    /**
     * Runs on the main thread and reloads from page one, so changes made in the role editor or
     * elsewhere appear in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCustom(event: CustomEvent) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
