/*
 * Shows the user's own creations as a paged list with pull-to-refresh, load-more at the bottom,
 * and an edit mode for selecting and deleting entries. refresh resets pageInfo and calls request,
 * which fetches a page in the background. Back on the main thread, request either rebuilds the
 * list through firstLoad or appends to it, sets the footer state and advances pageInfo.
 * composeData holds the latest fetched page; select-all, delete and the per-item selection check
 * all read it. Deleting goes through a confirm dialog, then the delete call, then a full refresh.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.ComposeMyBean
import com.pelbevel.aiassistant.bean.PageInfo
import com.pelbevel.aiassistant.databinding.ActivityMyComposeBinding
import com.pelbevel.aiassistant.extension.dp2px
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.ComposeMyAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.decoration.SpacesItemDecoration
import com.jallenia.ad.SQAdManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *我的创作
 */
class MyComposeActivity : BaseActivity() {

    /**
     * Created on first use. The ImmersionBar setup reads rlTitle from it before setContentView.
     */
    private val binding: ActivityMyComposeBinding by lazy {
        ActivityMyComposeBinding.inflate(layoutInflater)
    }

    private val myAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ComposeMyAdapter(this)
    }
    /**
     * Toggled by the right-hand title button. It decides whether the edit bar is shown and passed
     * to the adapter.
     */
    private var isEdit = false
    /**
     * Sent as the page size and reused as the end-of-list test: a page shorter than 15 means no
     * more pages.
     */
    var pageSize = 15
    /**
     * Assigned in initRefreshLayout. refresh and request use it, so initRefreshLayout must run
     * before the first refresh.
     */
    lateinit var helper:QuickAdapterHelper

    /**
     * Holds the page number to request. refresh resets it, and only a successful load advances it.
     */
    val pageInfo = PageInfo()

    /**
     * Replaced by each successful request with that page's list only, not everything the adapter
     * holds.
     */
    var composeData: List<ComposeMyBean> = emptyList()

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configures the status bar before the content view is set. titleBar lets ImmersionBar
        // keep the title layout clear of the status bar while the content stays immersive.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)//方法的作用是设置状态栏区域不会被占用，并且内容位于状态栏下面（沉浸），如果先调用了该语句则下面方法对该语句有影响
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)

        binding.tvTitle.text="我的创作"
        binding.ivBack.clickDelay {
            finish()
        }
        initView()
    }

    /**
     * Order matters: listeners first, then the helper is built, then refresh, which needs the
     * helper.
     */
    fun initView() {
        initEvent()
        initRefreshLayout()
        refresh()
    }

    /**
     * 处理刷新动画
     */
    private fun initRefreshLayout() {
        // Wraps the adapter with a trailing load-state footer. Both load-more and retry call
        // request for the current pageInfo page. isAllowLoading blocks load-more while the
        // pull-to-refresh spinner is showing.
        helper = QuickAdapterHelper.Builder(myAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    request()
                }

                override fun onFailRetry() {
                    request()
                }

                override fun isAllowLoading(): Boolean {
                    return !binding.refreshLayout.isRefreshing
                }

            })
            .build()
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvMyList.layoutManager = manager
        val spacesItemDecoration = SpacesItemDecoration(this, LinearLayoutManager.VERTICAL)
        spacesItemDecoration.setParam(R.color.transparent, dp2px(15))
        binding.rvMyList.addItemDecoration(spacesItemDecoration)
        binding.rvMyList.adapter = myAdapter
        // The spinner is switched on before the first request. Both the success and failure paths
        // in request turn it off.
        binding.refreshLayout.isRefreshing = true
        // Replaces the plain adapter set above with the helper's combined adapter, so the footer
        // appears under the items.
        binding.rvMyList.adapter = helper.adapter
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * 刷新状态，始终关注刷新状态
     */
    fun refresh() {
        // Resetting makes the next request fetch the first page, which then goes through firstLoad
        // and replaces the list.
        pageInfo.reset()
        // Clears the footer state on the main thread. This runs as its own coroutine, while
        // request is launched right after it.
        launch(Dispatchers.Main) {
            helper.trailingLoadState = LoadState.None
        }
        request()
    }

    private fun initEvent() {
        binding.tvRight.clickDelay(500L) {
            // The flag flips before the branch, so the first tap shows the edit bar and the next
            // tap hides it.
            isEdit = !isEdit
            if(isEdit) {
                binding.llMyEdit.visibility=View.VISIBLE
                binding.tvRight.text="取消编辑"
                binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                myAdapter.setEdit(true)
            }else {
                binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_compose_setting),null,null,null)
                binding.tvRight.text=""
                binding.llMyEdit.visibility=View.GONE
                myAdapter.setEdit(false)
            }
        }
        // Flips the select-all marker and copies its state to every bean in composeData.
        // notifyDataSetChanged runs once per bean.
        binding.llMyAll.clickDelay(500L) {
            binding.llMyAll.isSelected = !binding.llMyAll.isSelected
            for (composeMyBean in composeData) {
                composeMyBean.isSelect=binding.llMyAll.isSelected
                myAdapter.notifyDataSetChanged()
            }

        }
        // Collects the selected ids with a trailing comma each. For ids 4 and 9 the builder holds
        // "4,9,", and the substring below gives "4,9".
        binding.stvMyDel.clickDelay(500L) {
            val builder=StringBuilder()
            for (composeMyBean in composeData) {
                if(composeMyBean.isSelect) {
                    builder.append(composeMyBean.id)
                    builder.append(",")
                }
            }
            if(builder.isEmpty()) {
                ToastUtils.show("请选择需要删除的创作")
                return@clickDelay
            }
            val ids=builder.substring(0,builder.length-1)
            onConfirmDialog(ids)


        }
        // Opens the detail screen, passing the tapped bean under the extra key "composeData".
        myAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val composeBean=baseQuickAdapter.getItem(i)
            val intent=Intent(this, ComposeMyDetailsActivity::class.java)
            intent.putExtra("composeData",composeBean)
            startActivity(intent)
        }
        // Called when an item's selection changes. The select-all marker is set only if every bean
        // in composeData is selected; the first unselected one clears it and stops. An empty list
        // sets it.
        myAdapter.setListener(object : ComposeMyAdapter.OnClickListener {
            override fun onSelected(composeBean: ComposeMyBean?) {
                for (composeMyBean in composeData) {
                    if(!composeMyBean.isSelect) {
                        binding.llMyAll.isSelected=false
                        return
                    }
                }
                binding.llMyAll.isSelected=true
            }

        })
    }

    /**
     * The listener is registered on DialogHelper after the dialog is shown. Confirming starts the
     * delete and dismisses the dialog.
     */
    private fun onConfirmDialog(ids:String) {
        val dialog = DialogHelper.showDelConfirmDialog(this)
        DialogHelper.setConfirmClickListener(object : DialogHelper.OnConfirmClickListener {
            override fun onConfirm() {
                delComposeData(ids)
                dialog.dismiss()
            }
        })
    }

    /**
     * Fetches the page in pageInfo in the background. The results are applied to the views and
     * pageInfo on the main thread.
     */
    private fun request() {
        launch(Dispatchers.IO) {
            val resultResp = runCatching {
                val params = hashMapOf<String, Any>()
                params["pageNo"] = pageInfo.page
                params["pageSize"] = pageSize
                // A refusal (a code other than 200) carries no list and goes the failure way.
                api.getUserWriteList(params).also { check(it.code == 200) { it.msg } }
            }
            resultResp.onSuccess {
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    composeData = it.data.list
                    // Only the first page goes through firstLoad and may gain ad entries. Later
                    // pages are appended unchanged.
                    if (pageInfo.isFirstPage()) {
                        firstLoad()
                    } else {
                        myAdapter.addAll(composeData)
                    }
                    // With pageSize 15, a page of 15 leaves load-more open (NotLoading(false)),
                    // while a page of 7 marks the end (NotLoading(true)).
                    if(it.data.list.size<pageSize) {
                        //没有数据了
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    }else{
                        //有数据
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                    // Advanced only on success, so a retry after a failure asks for the same page
                    // again.
                    pageInfo.nextPage()
                }
            }
            // Shows the error message, stops the spinner and puts the footer into Error, whose
            // retry calls request for the same page.
            resultResp.onFailure {
                ToastUtils.show(it.message)
                withContext(Dispatchers.Main){
                    binding.refreshLayout.isRefreshing = false
                    helper.trailingLoadState = LoadState.Error(it)
                }
            }


        }
    }

     /**
      * For users shown ads who are not members, a ComposeMyBean(1) entry is mixed into the first
      * page. With one or two items, one such entry follows each item; with more, one goes right
      * after the third item, so 5 items become 6 entries with the extra one at position 3. For
      * other users the page is submitted unchanged.
      */
     fun firstLoad() {
        val list = ArrayList<ComposeMyBean>()
        if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
            for (i in composeData.indices) {
                if(composeData.size<=2) {
                    list.add(composeData[i])
                    list.add(ComposeMyBean(1))
                }else {
                    list.add(composeData[i])
                    if(i==2) {
                        list.add(ComposeMyBean(1))
                    }
                }
            }
            myAdapter.submitList(list)
        } else {
            myAdapter.submitList(composeData)
        }

    }

    /**
     * Sends the comma-separated ids under "idStr". On success the whole list reloads from page
     * one; on failure only a toast is shown and the list is left as it was.
     */
    private fun delComposeData(ids: String) {
        launch(Dispatchers.IO) {
            val resultResp = runCatching {
                api.delUserWriteDestroy(hashMapOf<String, String>().apply {
                    this["idStr"] = ids
                })
            }
            resultResp.onSuccess {
                refresh()
            }
            resultResp.onFailure {
                ToastUtils.show(it.message)
            }


        }
    }
}
