package com.pelbevel.aiassistant.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.bean.PageInfo
import com.pelbevel.aiassistant.databinding.FragmentHelperListBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.activity.HelperChatActivity
import com.pelbevel.aiassistant.ui.adapter.HelperAdapter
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
 * 描述 : 助手标签下的助手列表, one page of HelperFragment's pager per label.
 */
class HelperListFragment : LazyV2Fragment<FragmentHelperListBinding>() {

    companion object {
        fun newInstance(labelId: Int) = HelperListFragment().apply {
            arguments = Bundle().apply { putInt("labelId", labelId) }
        }
    }

    private val helperAdapter by lazy(LazyThreadSafetyMode.NONE) { HelperAdapter(requireActivity()) }
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    private lateinit var helper: QuickAdapterHelper
    private val pageSize = 10
    private val pageInfo = PageInfo()

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHelperListBinding {
        return FragmentHelperListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        helper = QuickAdapterHelper.Builder(helperAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    request()
                }

                override fun onFailRetry() {
                    request()
                }
            }).build()
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(2, ViewUtils.dp2px(14f), true))
        binding.rvList.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = helper.adapter
    }

    override fun initData() {
        super.initData()
        pageInfo.reset()
        request()
    }

    override fun initEvent() {
        super.initEvent()
        // The same gate as a search result: login first, then a reward video for a non-member.
        helperAdapter.setOnItemClickListener { adapter, _, position ->
            if (UserInfoManager.isLogin) {
                if (SQAdManager.isShowAd() && !UserInfoManager.isMember()) {
                    adBridge.startRewardVideo(requireActivity(), onReward = {
                        onJumpToHelperChatActivity(adapter, position)
                    })
                } else {
                    onJumpToHelperChatActivity(adapter, position)
                }
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }
    }

    private fun request() {
        launch(Dispatchers.IO) {
            runCatching {
                api.getAiAssistantCategoryList(HashMap<String, Any>().apply {
                    put("page", pageInfo.page)
                    put("perPage", pageSize)
                    put("labelId", requireArguments().getInt("labelId"))
                })
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    if (pageInfo.isFirstPage()) {
                        helperAdapter.submitList(it.data.list)
                    } else {
                        helperAdapter.addAll(it.data.list)
                    }
                    // A page shorter than pageSize is the last one.
                    helper.trailingLoadState = LoadState.NotLoading(it.data.list.size < pageSize)
                    pageInfo.nextPage()
                }
            }.onFailure {
                ToastUtils.show(it.message)
                withContext(Dispatchers.Main) {
                    helper.trailingLoadState = LoadState.Error(it)
                }
            }
        }
    }

    private fun onJumpToHelperChatActivity(adapter: BaseQuickAdapter<HelperBean, *>, position: Int) {
        val item = adapter.items[position]
        val intent = Intent(requireActivity(), HelperChatActivity::class.java)
        intent.putExtra("roleId", item.id)
        intent.putExtra("roleName", item.title)
        intent.putExtra("roleSession", item.sub_title)
        startActivity(intent)
    }
}
