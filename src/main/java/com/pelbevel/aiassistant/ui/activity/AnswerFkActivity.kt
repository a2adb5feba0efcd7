/*
 * Shows a paged list of answer feedback entries with pull-to-refresh and load-more at the list's
 * end. onCreate sets up the helper and footer, then fetches the first page. request fetches on the
 * IO dispatcher and applies results on Main. The first page replaces the list and later pages are
 * appended. pageInfo is the shared page cursor. refresh rewinds it and clears the footer state.
 * initRefreshLayout must run before any request, because request writes to helper.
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
import com.pelbevel.aiassistant.databinding.ActivityAnswerFkBinding
import com.pelbevel.aiassistant.extension.dp2px
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.AnswerFkAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.decoration.SpacesItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnswerFkActivity : BaseActivity(){

    private val binding by lazy { ActivityAnswerFkBinding.inflate(layoutInflater) }
    /**
     * Assigned only in initRefreshLayout. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: QuickAdapterHelper
    /**
     * Sent as the page size and also used to detect the last page.
     */
    var pageSize = 20
    val pageInfo = PageInfo()
    private val myAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AnswerFkAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)
        binding.ivBack.clickDelay { finish() }
        // Must come before request(), which sets helper.trailingLoadState.
        initRefreshLayout()
        request()
    }

    private fun refresh(){
        pageInfo.reset()
        launch(Dispatchers.Main) {
            // Clears any end-of-list state so the footer can load more again after the reload.
            helper.trailingLoadState = LoadState.None
        }
        request()
    }

    private fun initRefreshLayout(){
        helper =
            QuickAdapterHelper.Builder(myAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        request()
                    }
                    override fun onFailRetry() {
                        request()
                    }
                    override fun isAllowLoading(): Boolean {
                        // Stops load-more while the pull-to-refresh spinner is active.
                        return !binding.smartRefresh.isRefreshing
                    }
                })
                .build()

        binding.rvList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvList.addItemDecoration(SpacesItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
            setParam(R.color.transparent, dp2px(15))
        })
        binding.rvList.adapter = myAdapter
        // Shows the spinner for the first request started in onCreate.
        binding.smartRefresh.isRefreshing = true
        // Replaces the adapter set above with the helper's adapter, which adds the trailing
        // load-state footer to myAdapter's rows.
        binding.rvList.adapter = helper.adapter
        binding.smartRefresh.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.smartRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun request(){
        launch(Dispatchers.IO) {
            // Turns network and parsing exceptions into a failed result, so the coroutine does not
            // crash.
            val result = kotlin.runCatching {
                val map = hashMapOf(
                    "pageNo" to pageInfo.page,
                    "pageSize" to pageSize,
                )
                api.getAnswerFeedbackList(map)
            }
            result.onSuccess { dto ->
                if(dto.code == 200){
                    withContext(Dispatchers.Main){
                        binding.smartRefresh.isRefreshing = false
                        // Right after a reset the fetched page replaces the list. Later pages are
                        // added to it.
                        if(pageInfo.isFirstPage()){
                            myAdapter.submitList(dto.data)
                        }else{
                            myAdapter.addAll(dto.data)
                        }
                        // With pageSize 20, a reply of 13 rows marks the end of the list, while 20
                        // rows allows another load. A final page of exactly 20 leads to one more
                        // request that returns 0 rows and then marks the end.
                        if(dto.data.size < pageSize){
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }else{
                            helper.trailingLoadState = LoadState.NotLoading(false)
                        }
                        // Advances only on success, so a retry after an error asks for the same
                        // page again.
                        pageInfo.nextPage()
                    }
                }else{
                    // A non-200 reply stops the spinner and shows the footer's retry, as a failure does.
                    ToastUtils.show(dto.msg)
                    withContext(Dispatchers.Main){
                        binding.smartRefresh.isRefreshing = false
                        helper.trailingLoadState = LoadState.Error(Throwable(dto.msg))
                    }
                }
            }

            result.onFailure {
                // Shown before switching to Main, as in the non-200 branch.
                ToastUtils.show(it.message)
                withContext(Dispatchers.Main){
                    binding.smartRefresh.isRefreshing = false
                    helper.trailingLoadState = LoadState.Error(it)
                }
            }
        }
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

}
