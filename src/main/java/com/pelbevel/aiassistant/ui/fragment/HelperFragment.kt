/*
 * Loads a list of labels from the network and shows each one as a tab with a matching pager page.
 * initData fetches off the main thread, then on the main thread refills tabTitleItemList and the
 * TabLayout before initViewPager2AndTabLayout attaches the adapter, which reads that same list. A
 * search button and a custom-role button open other activities.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelbevel.aiassistant.bean.CompostLabel
import com.pelbevel.aiassistant.databinding.FragmentHelperBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.activity.CustomRoleActivity
import com.pelbevel.aiassistant.ui.activity.SearchHelperActivity
import com.pelbevel.aiassistant.ui.base.LazyV2Fragment
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述 : 助手页面
 */
class HelperFragment : LazyV2Fragment<FragmentHelperBinding>() {

    companion object {
        fun getInstance() = HelperFragment()
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHelperBinding {
        return FragmentHelperBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .titleBar(binding.rlTop)
            .init()
    }

    override fun initEvent() {
        super.initEvent()
        binding.llSearch.clickDelay(500L) {
            startActivity(Intent(requireActivity(), SearchHelperActivity::class.java))

        }
        binding.tvHelper.clickDelay(500L) {
            // Logged-out users get the not-logged-in dialog instead of the custom-role screen.
            if (UserInfoManager.isLogin) {
                startActivity(Intent(requireContext(), CustomRoleActivity::class.java))
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }
    }

    override fun initData() {
        super.initData()
        launch(Dispatchers.IO) {
            // A thrown request error is caught here, so onSuccess never runs and the pager is
            // never set up, leaving the screen with no tabs or pages.
            runCatching {
                api.getAiAssistantLabelList(hashMapOf())
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // For any other code the list is left unchanged, but the adapter is still
                    // attached below. On first load the list is empty, so the pager has zero
                    // pages.
                    if (it.code == 200) {
                        tabTitleItemList.clear()
                        it.data.list.forEach {
                            tabTitleItemList.add(CompostLabel(it.id, it.title))
                            // Tabs are added in list order, so tab i and page i refer to the same
                            // label.
                            binding.toolbar.addTab(binding.toolbar.newTab().setText(it.title))
                        }
                    }
                    initViewPager2AndTabLayout()
                }
            }
        }
    }

    fun initViewPager2AndTabLayout() {
        // This must run after the list is filled, because getItemCount reads its size.
        binding.vp2.adapter = ViewPager2Adapter()
        // The two listeners mirror each other: a swipe selects the tab at the same position, and a
        // tab tap moves the pager. The loop stops because selecting the current tab only reaches
        // the empty onTabReselected.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.toolbar.selectTab(binding.toolbar.getTabAt(position),true)
            }
        })
        binding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vp2.currentItem = binding.toolbar.selectedTabPosition
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Each page is a HelperListFragment built from the id of the label at its position.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this){
        override fun getItemCount(): Int = tabTitleItemList.size
        override fun createFragment(position: Int): Fragment = HelperListFragment.newInstance(tabTitleItemList[position].id)
    }

    /**
     * This list is shared by the tab setup and the adapter, so its indexes must stay aligned with
     * the tab positions.
     */
    val tabTitleItemList = mutableListOf<CompostLabel>()

}
