/*
 * Shows the prompt-label screen: a search entry, a link to the user's own prompts, and a tab strip
 * paired with a ViewPager2 of ComposeListFragment pages. initData fetches the labels on the IO
 * dispatcher, then on the main thread appends each label to tabTitleItemList and adds a matching
 * tab. Only after that is the pager adapter attached and the tab and page listeners wired both
 * ways. The tabs and the adapter's pages both come from tabTitleItemList, so index i in one is
 * index i in the other.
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
import com.pelbevel.aiassistant.databinding.FragmentComposeBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.activity.MyComposeActivity
import com.pelbevel.aiassistant.ui.activity.SearchComposeActivity
import com.pelbevel.aiassistant.ui.base.LazyV2Fragment
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 提示词
 */
class ComposeFragment : LazyV2Fragment<FragmentComposeBinding>() {

    companion object {
        /**
         * Returns a new fragment with no arguments on every call.
         */
        fun getInstance(): ComposeFragment {
            return ComposeFragment()
        }
    }

    /**
     * tab对象统一保存的List
     */
    private val tabTitleItemList: MutableList<CompostLabel> = mutableListOf()

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComposeBinding = FragmentComposeBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // ImmersionBar lets the layout respond to the soft keyboard and gives rlTop room under the
        // status bar.
        ImmersionBar.with(this).keyboardEnable(true)
            .titleBar(binding.rlTop)
            .init()
    }

    override fun initEvent() {
        super.initEvent()
        binding.llSearch.clickDelay(500) {
            startActivity(Intent(requireActivity(), SearchComposeActivity::class.java))
        }
        binding.tvCompose.clickDelay(500){
            // Only logged-in users reach MyComposeActivity; everyone else gets the not-logged-in
            // dialog.
            if (UserInfoManager.isLogin){
                startActivity(Intent(requireContext(), MyComposeActivity::class.java))
            }else{
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }
    }

    override fun initData() {
        super.initData()
        launch(Dispatchers.IO) {
            // If the request throws, onSuccess never runs, so no tabs are added and no adapter is
            // attached.
            runCatching {
                api.getAiLabel(hashMapOf())
            }.onSuccess {
                withContext(Dispatchers.Main){
                    // With any code other than 200, no tabs are added, but the adapter is still
                    // attached with zero pages.
                    if (it.code == 200) {
                        it.data.list.forEach { item ->
                            tabTitleItemList.add(CompostLabel(item.id, item.name))
                            // The tab and the list entry are appended together, so the third label
                            // becomes both tab 2 and page 2.
                            binding.toolbar.addTab(binding.toolbar.newTab().setText(item.name))
                        }
                    }
                    // Runs after the loop, so the adapter sees the full list when it first counts
                    // its pages.
                    initViewPager2AndTabLayout()
                }
            }
        }
    }

    /**
     * 初始化viewPager2和tabLayout
     */
    private fun initViewPager2AndTabLayout() {
        binding.vp2.adapter = ViewPager2Adapter()
        // When the user swipes, the tab strip is moved to match the new page.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab also fires onTabSelected below, which sets currentItem back to
                // this same position.
                binding.toolbar.selectTab(binding.toolbar.getTabAt(position), true)
            }
        })
        binding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // When the user taps a tab, the pager moves to that tab's index.
                binding.vp2.currentItem = binding.toolbar.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * FragmentStateAdapter(ViewPager2使用的适配器)
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@ComposeFragment) {
        override fun getItemCount(): Int {
            // The page count is the label count.
            return tabTitleItemList.size
        }

        override fun createFragment(position: Int): Fragment {
            // FragmentStateAdapter may drop off-screen pages and create them again, so each page
            // is rebuilt from only the label id at its position.
            return ComposeListFragment.newInstance(tabTitleItemList[position].id)
        }
    }


}
