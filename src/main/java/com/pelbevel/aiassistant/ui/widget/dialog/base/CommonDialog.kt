/*
 * Builds a centered dialog from a fixed layout with a title, a content container and two buttons,
 * which callers fill in through setters after construction. Each view is looked up once on first
 * use and then reused; init sets the layout before any setter can run. Resource-id overloads
 * resolve the string through the dialog's context and pass it on to the CharSequence versions.
 */
package com.pelbevel.aiassistant.ui.widget.dialog.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.pelbevel.aiassistant.R
import com.dianjing360.laice.widget.clickWithTrigger
import com.hjq.shape.view.ShapeTextView

/**
 * 通用的Dialog
 */
class CommonDialog(
    context: Context,
    themeResId: Int = R.style.BaseDialogTheme
) : BaseDialog(context, themeResId) {

    private val containerLayout by lazy {
        findViewById<ViewGroup>(R.id.ll_ui_container)
    }

    private val titleView by lazy {
        findViewById<TextView>(R.id.tv_ui_title)
    }

    private val leftView by lazy {
        findViewById<ShapeTextView>(R.id.stv_left_button)
    }

    private val rightView by lazy {
        findViewById<ShapeTextView>(R.id.stv_right_button)
    }

    init {
        setContentView(R.layout.ui_common_dialog)
        setWindowAnimations(AnimAction.ANIM_IOS)
        setGravity(Gravity.CENTER)
    }

    fun setCustomView(@LayoutRes id: Int) {
        // The container is passed only for layout params, with attach false, so the view is added
        // once by the call below.
        setCustomView(LayoutInflater.from(context).inflate(id, containerLayout, false))
    }

    private fun setCustomView(view: View ) {
        // Appends rather than replaces, so each call stacks another view in the container.
        containerLayout?.addView(view)
    }

    fun setDialogTitle(text: CharSequence) {
        titleView?.text = text
    }

    fun setDialogTitleGone(){
        // GONE also removes the title's space from the layout.
        titleView?.visibility = View.GONE
    }

    fun setDialogTitle(@StringRes id: Int) {
        setDialogTitle(context.getString(id))
    }

    fun setLeftView(@StringRes id: Int) {
        setLeftView(context.getString(id))
    }

    fun setLeftView(text: CharSequence) {
        leftView?.text = text
    }

    fun setRightView(@StringRes id: Int) {
        setRightView(context.getString(id))
    }

    fun setRightView(text: CharSequence) {
        rightView?.text = text
    }

    fun setRightListener(click: ()->Unit){
        // Each call installs a new handler on the button.
        rightView?.clickWithTrigger {
            click()
        }
    }

    fun setLeftListener(click: ()->Unit){
        leftView?.clickWithTrigger {
            click()
        }
    }

    fun hideLeftView(){
        leftView?.visibility = View.GONE
    }
}
