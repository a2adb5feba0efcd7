package com.pelbevel.aiassistant.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelbevel.aiassistant.bean.CompostBean
import com.pelbevel.aiassistant.bean.PageInfo
import com.pelbevel.aiassistant.databinding.FragmentComposeListBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.activity.ComposeDetailsActivity
import com.pelbevel.aiassistant.ui.adapter.ComposeAdapter
import com.pelbevel.aiassistant.ui.base.LazyV2Fragment
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.ViewUtils
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 某个标签下的写作模板
 */
class ComposeListFragment : LazyV2Fragment<FragmentComposeListBinding>() {

    companion object {
        private const val LABEL_ID = "labelId"

        fun newInstance(labelId: Int): Fragment {
            val fragment = ComposeListFragment()
            fragment.arguments = Bundle().apply { putInt(LABEL_ID, labelId) }
            return fragment
        }
    }

    private val composeAdapter: ComposeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ComposeAdapter(requireActivity())
    }

    private val adBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }

    private lateinit var helper: QuickAdapterHelper

    private val pageInfo = PageInfo()
    private val pageSize = 15

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComposeListBinding = FragmentComposeListBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        helper = QuickAdapterHelper.Builder(composeAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    request()
                }

                override fun onFailRetry() {
                    request()
                }

                // No trailing load while pull-to-refresh runs, so the two do not race on pageInfo.
                override fun isAllowLoading(): Boolean {
                    return !binding.refreshLayout.isRefreshing
                }
            })
            .build()
        // Same three-column grid as the search results.
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(3, ViewUtils.dp2px(14f), true))
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = helper.adapter
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun initData() {
        super.initData()
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    override fun initEvent() {
        super.initEvent()
        // As in the search screen: login first, then a reward video for non-members when ads are
        // on, then the template's details.
        composeAdapter.setOnItemClickListener { adapter, _, position ->
            if (UserInfoManager.isLogin) {
                if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
                    adBridge.startRewardVideo(requireActivity(), onReward = {
                        onJumpToComposeDetailsActivity(adapter, position)
                    })
                } else {
                    onJumpToComposeDetailsActivity(adapter, position)
                }
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }
    }

    private fun refresh() {
        // The reply to a reset page replaces the list instead of being appended.
        pageInfo.reset()
        helper.trailingLoadState = LoadState.None
        request()
    }

    private fun request() {
        val labelId = requireArguments().getInt(LABEL_ID)
        launch(Dispatchers.IO) {
            runCatching {
                val params = hashMapOf<String, Any>()
                params["labelId"] = labelId
                params["pageNo"] = pageInfo.page
                params["pageSize"] = pageSize
                api.getAiWriteCategory(params)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    if (it.code != 200) {
                        ToastUtils.show(it.msg)
                        helper.trailingLoadState = LoadState.NotLoading(true)
                        return@withContext
                    }
                    if (pageInfo.isFirstPage()) {
                        composeAdapter.submitList(it.data.list)
                    } else {
                        composeAdapter.addAll(it.data.list)
                    }
                    // A page shorter than pageSize is the last one.
                    helper.trailingLoadState = LoadState.NotLoading(it.data.list.size < pageSize)
                    pageInfo.nextPage()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(it.message)
                    binding.refreshLayout.isRefreshing = false
                    helper.trailingLoadState = LoadState.Error(it)
                }
            }
        }
    }

    private fun onJumpToComposeDetailsActivity(adapter: BaseQuickAdapter<CompostBean, *>, position: Int) {
        val compostBean = adapter.items[position]
        val intent = Intent(requireActivity(), ComposeDetailsActivity::class.java)
        // The extra keys ComposeDetailsActivity reads.
        intent.putExtra("composeId", compostBean.id)
        intent.putExtra("composeTitle", compostBean.title)
        startActivity(intent)
    }
}
