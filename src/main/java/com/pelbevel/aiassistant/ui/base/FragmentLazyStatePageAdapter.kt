package com.pelbevel.aiassistant.ui.base

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 只有当前页面的Fragment会进入RESUMED状态
 */
abstract class FragmentLazyStatePageAdapter(fragmentManager: FragmentManager):
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
