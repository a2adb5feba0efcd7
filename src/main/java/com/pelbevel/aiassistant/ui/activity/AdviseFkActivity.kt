/*
 * Shows the feedback list from api.getWriteOpinionList one page at a time. Pull-to-refresh resets
 * the page counter and reloads, and the trailing footer asks for the next page when the list is
 * scrolled to its end. Each request runs on the IO dispatcher, then switches to Main to replace or
 * append items, set the footer state and advance the page. pageInfo is the state that request
 * reads and advances and that refresh resets. helper is created in initRefreshLayout, so that call
 * must come before the first request.
 */
package com.pelbevel.aiassistant.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.PageInfo
import com.pelbevel.aiassistant.databinding.ActivityAdviseFkBinding
import com.pelbevel.aiassistant.extension.dp2px
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.AdviseFkAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.decoration.SpacesItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdviseFkActivity : BaseActivity() {

    private val binding by lazy {
        ActivityAdviseFkBinding.inflate(layoutInflater)
    }

    /**
     * Built without locking; the shown code touches it only from onCreate and Main-dispatcher
     * blocks.
     */
    private val adviseFkAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AdviseFkAdapter()
    }

    /**
     * Assigned in initRefreshLayout and read by request and refresh, so it must exist before
     * either runs.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * Sent with each request and compared with the returned list size to detect the last page.
     */
    private var pageSize = 20
    private val pageInfo = PageInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()

        setContentView(binding.root)

        binding.ivBack.clickDelay {
            finish()
        }

        initRefreshLayout()
        request()
    }

    /**
     * After the reset, the next response counts as the first page and replaces the list instead of
     * appending to it. The footer goes back to None so it can load again.
     */
    private fun refresh() {
        pageInfo.reset()
        launch(Dispatchers.Main) {
            helper.trailingLoadState = LoadState.None
        }
        request()
    }

    private fun initRefreshLayout() {

        helper = QuickAdapterHelper.Builder(adviseFkAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    request()
                }

                override fun onFailRetry() {
                    request()
                }

                // Keeps the footer from starting a page request while the swipe refresh is
                // running.
                override fun isAllowLoading(): Boolean {
                    return !binding.smartRefresh.isRefreshing
                }
            })
            .build()

        binding.rvList.layoutManager =
            LinearLayoutManager(this@AdviseFkActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.rvList.addItemDecoration(
            SpacesItemDecoration(
                this@AdviseFkActivity,
                LinearLayoutManager.VERTICAL
            ).apply {
                setParam(R.color.transparent, dp2px(15))
            }
        )

        binding.rvList.adapter = adviseFkAdapter

        // Shows the spinner for the first request started from onCreate. Every response path turns
        // it off again.
        binding.smartRefresh.isRefreshing = true
        // helper.adapter shows adviseFkAdapter's items followed by the trailing load-state footer,
        // so it is the adapter the list actually displays.
        binding.rvList.adapter = helper.adapter
        binding.smartRefresh.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.smartRefresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * pageInfo advances only after a 200 response, so after a failure the footer's retry asks for
     * the same page again.
     */
    private fun request() {
        launch(Dispatchers.IO) {
            kotlin.runCatching {
                val map = hashMapOf(
                    "pageNo" to pageInfo.page,
                    "pageSize" to pageSize
                )
                api.getWriteOpinionList(map)
            }.onSuccess { responseBody ->
                if (responseBody.code == 200) {
                    withContext(Dispatchers.Main) {
                        val data = responseBody.data
                        binding.smartRefresh.isRefreshing = false
                        // A first page, including one after refresh, replaces the contents. Later
                        // pages are added to the end.
                        if (pageInfo.isFirstPage()) {
                            adviseFkAdapter.submitList(data.list)
                        } else {
                            adviseFkAdapter.addAll(data.list)
                        }
                        // A page shorter than the page size marks the end. For example, 12 < 20
                        // gives NotLoading(true), and the footer stops calling onLoad.
                        if (data.list.size < pageSize) {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(false)
                        }
                        pageInfo.nextPage()
                    }
                } else {
                    ToastUtils.show(responseBody.msg)
                    withContext(Dispatchers.Main) {
                        binding.smartRefresh.isRefreshing = false
                        // The Error state lets the footer offer a retry, which calls onFailRetry
                        // and then request.
                        helper.trailingLoadState = LoadState.Error(Throwable(responseBody.msg))
                    }
                }
            }.onFailure {
                ToastUtils.show(it.message)
                withContext(Dispatchers.Main) {
                    binding.smartRefresh.isRefreshing = false
                    helper.trailingLoadState = LoadState.Error(it)
                }
            }
        }
    }

    /**
     * Answers true to BaseActivity's enterLoadInterstitialAd hook for this screen.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }
}
