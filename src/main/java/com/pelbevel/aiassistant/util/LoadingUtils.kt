package com.pelbevel.aiassistant.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.ui.widget.dialog.CustomDialog

object LoadingUtils {


    /**
     * Holds at most one dialog: each show call first closes an earlier dialog still on screen.
     */
    private var dialog: CustomDialog? = null


    /**
     * Back can cancel this dialog but touching outside cannot; the background is not dimmed.
     */
    fun showLoadingDialog(context: Context, msg: String = "加载中") {
        closeDialog()
        dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading1, null)
        val tipTextView = view.findViewById<TextView>(R.id.tipTextView)
        tipTextView.text = msg
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(view)
        dialog?.dimAmount = 0f
        dialog?.show()
    }

    /**
     * Back and outside touches cannot close this dialog, so closeDialog (or a later show) is the
     * only way to dismiss it.
     */
    fun showVideoLoadingDialog(context: Context) {
        closeDialog()
        dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading2, null)
        val ivTurn = view.findViewById<View>(R.id.iv_turn) as LottieAnimationView
        val flMain = view.findViewById<FrameLayout>(R.id.fl_main)
        // Touches on the content frame are shielded so they do not reach views behind the dialog.
        ViewUtils.shieldTouchEvent(flMain)
        ivTurn.playAnimation()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(view)
        dialog?.dimAmount = 0f
        dialog?.show()
    }

    /**
     * Safe to call when nothing is shown; the reference is cleared either way.
     */
    fun closeDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
    }

}
