package com.pelbevel.aiassistant.ui.widget.dialog.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes

/**
 * Dialog base of BottomDialog and CommonDialog: window animation, gravity and size setters, and
 * the view set by setContentView.
 */
open class BaseDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    /** The root of the layout given to setContentView; null before it is set. */
    val contentView: View?
        get() = window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    /** A window animation style, see AnimAction. */
    fun setWindowAnimations(@StyleRes id: Int) {
        // This and the setters below do nothing while the dialog has no window.
        window?.setWindowAnimations(id)
    }

    fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun setWidth(width: Int) {
        window?.let {
            // The params are written back, because the window is only updated through
            // setAttributes.
            val params = it.attributes
            // Pixels, or a constant such as ViewGroup.LayoutParams.MATCH_PARENT.
            params.width = width
            it.attributes = params
        }
    }

    fun setHeight(height: Int) {
        window?.let {
            val params = it.attributes
            params.height = height
            it.attributes = params
        }
    }
}
