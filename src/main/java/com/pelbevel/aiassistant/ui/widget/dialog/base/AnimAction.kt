package com.pelbevel.aiassistant.ui.widget.dialog.base

import com.pelbevel.aiassistant.R

/**
 * Window animation styles for BaseDialog.setWindowAnimations.
 */
interface AnimAction {

    /**
     * Style resource ids, passed as they are to Window.setWindowAnimations.
     */
    companion object {
        /** 缩放动画（iOS 风格） */
        val ANIM_IOS: Int = R.style.IOSAnimStyle

        /** 底部弹出动画 */
        val ANIM_BOTTOM: Int = R.style.BottomAnimStyle
    }
}
