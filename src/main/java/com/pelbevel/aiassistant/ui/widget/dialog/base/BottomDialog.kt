/*
 * Dialog pinned to the bottom with a bottom animation, set to the screen width, that places a
 * caller's layout inside a container from its own layout.
 */
package com.pelbevel.aiassistant.ui.widget.dialog.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbevel.aiassistant.R
import com.didichuxing.doraemonkit.util.ScreenUtils

class BottomDialog constructor(
    context: Context, themeResId: Int = R.style.BaseDialogTheme
) : BaseDialog(context, themeResId) {

    /**
     * Looked up lazily so the search runs after init sets the content view; if the id is absent,
     * custom views are not added.
     */
    private val containerLayout by lazy {
        findViewById<ViewGroup>(R.id.ll_bottom_container)
    }

    init {
        setContentView(R.layout.dialog_bottom)
        //位置
        setWindowAnimations(AnimAction.ANIM_BOTTOM)
        setGravity(Gravity.BOTTOM)
        //宽度
        setWidth(ScreenUtils.getScreenWidth())
    }

    fun setCustomView(id: Int) {
        setCustomView( LayoutInflater.from(context).inflate(id, containerLayout, false))
    }

    private fun setCustomView(view: View) {
        containerLayout?.apply {
            addView(view)
        }
    }

}
