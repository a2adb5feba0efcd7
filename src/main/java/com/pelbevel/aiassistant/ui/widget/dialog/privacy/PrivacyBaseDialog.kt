package com.pelbevel.aiassistant.ui.widget.dialog.privacy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment base of the privacy dialogs. It inflates the layout given to the constructor and
 * hands the view to setViewData; without a layout it shows nothing.
 */
open class PrivacyBaseDialog : DialogFragment {

    @LayoutRes
    private var layoutId: Int = 0

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super() {
        this.layoutId = layoutId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (layoutId == 0) {
            return null
        }
        dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            // The layout draws its own background.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewData(view)
    }

    /** Fills the inflated layout; called once per created view. */
    open fun setViewData(view: View) {
    }

    /** True while the dialog window is showing. */
    fun isShow(): Boolean = dialog?.isShowing == true
}
