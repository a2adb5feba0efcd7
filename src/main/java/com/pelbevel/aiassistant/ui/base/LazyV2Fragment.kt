package com.pelbevel.aiassistant.ui.base

import androidx.viewbinding.ViewBinding

/**
 * 懒加载Fragment
 * initView, initData and initEvent run once per view, on the first onResume. ViewPager2 resumes
 * only the page on screen, so a tab sets itself up when it is first shown. A recreated view runs
 * them again.
 */
abstract class LazyV2Fragment<VB : ViewBinding> : BaseFragment<VB>() {

    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            initView()
            initData()
            initEvent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    open fun initView() {}

    open fun initData() {}

    open fun initEvent() {}
}
