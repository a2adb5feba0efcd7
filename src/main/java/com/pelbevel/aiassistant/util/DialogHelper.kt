/*
 * Builds, shows and returns modal Android dialogs, each inflated from its own view-binding layout
 * with the activity's layout inflater. Buttons do one of three things: dismiss, start another
 * activity, or forward the tap to a listener that the caller registered earlier through a setter.
 * The three listener slots live in this singleton and persist until they are replaced, so every
 * dialog of a kind reports to the most recently set listener. Callers should register that
 * listener before the user can tap. They can keep the returned Dialog to dismiss it themselves,
 * which they need to do for the dialogs that do not close on their own action.
 */
package com.pelbevel.aiassistant.util

import android.app.Dialog
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.databinding.DialogAnswerFeedBinding
import com.pelbevel.aiassistant.databinding.DialogAvatarBinding
import com.pelbevel.aiassistant.databinding.DialogComposeAdviseBinding
import com.pelbevel.aiassistant.databinding.DialogComposeInputBinding
import com.pelbevel.aiassistant.databinding.DialogContactKfBinding
import com.pelbevel.aiassistant.databinding.DialogCountDownBinding
import com.pelbevel.aiassistant.databinding.DialogDelConfirmBinding
import com.pelbevel.aiassistant.databinding.DialogLogoutAccountBinding
import com.pelbevel.aiassistant.databinding.DialogNotLoginBinding
import com.pelbevel.aiassistant.databinding.DialogPleaseReadXieyiBinding
import com.pelbevel.aiassistant.databinding.DialogViolationWarnBinding
import com.pelbevel.aiassistant.extension.copyText
import com.pelbevel.aiassistant.extension.toColor
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.ui.activity.LoginActivity
import com.pelbevel.aiassistant.ui.activity.MemberActivity
import com.pelbevel.aiassistant.ui.activity.WebViewActivity
import com.pelbevel.aiassistant.view.EditTextWatcher
import com.pelbevel.aiassistant.view.SpecialInputFilter
import com.hjq.toast.ToastUtils
import theme.Theme

/**
 * As an object it has a single instance per process, so the fields below are shared by every
 * caller and every open dialog.
 */
object DialogHelper {
    /**
     * Read only by showAvatarDialog; while null, its camera and photo taps do nothing.
     */
    private var clickListener: OnClickListener? = null
    /**
     * Read by the advise, answer-feedback and compose-input dialogs when their text passes the
     * empty check.
     */
    private var inputListener: OnInputContentListener? = null
    /**
     * Read by the logout and delete-confirm dialogs; neither dismisses itself on confirm, so the
     * listener or the caller must close the returned Dialog.
     */
    private var confirmListener: OnConfirmClickListener? = null

    /**
     * Agree runs onConfirm before dismissing, and disagree only dismisses. The dialog can be
     * closed neither by the back key nor by an outside touch, so one of the two buttons must be
     * pressed.
     */
    fun showPleaseReadAgreement(activity: FragmentActivity, onConfirm: () -> Unit = {}): Dialog {
        val updateDialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPleaseReadXieyiBinding.inflate(activity.layoutInflater)
        binding.tvAgree.setOnClickListener {
            onConfirm.invoke()
            updateDialog.dismiss()
        }
        binding.tvDisagree.setOnClickListener { updateDialog.dismiss() }

        // Runs the Theme extension on the content text with the given colour; every url passed to
        // the callback opens WebViewActivity with that url as the "url" extra.
        with(Theme) { binding.tvContent.setLoginAgreement("#FF4747".toColor()) { url: String ->
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        } }
        updateDialog.setContentView(binding.root)
        // Sizing is done in the show listener, which runs after show() has displayed the window,
        // and makes this dialog fill the screen in both directions instead of wrapping its
        // content.
        updateDialog.setOnShowListener {
            val window = updateDialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        updateDialog.setCanceledOnTouchOutside(false)
        updateDialog.setCancelable(false)
        updateDialog.show()
        return updateDialog
    }
    /**
     * Camera and photo taps only notify clickListener and leave the dialog open, so the listener
     * side decides whether to dismiss it through the returned Dialog.
     */
    fun showAvatarDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogAvatarBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.flCamera.setOnClickListener {
            clickListener?.onCamera()
        }
        binding.flPhoto.setOnClickListener {
            clickListener?.onImage()
        }
        updateDialog.setContentView(binding.root)
        // The window is null-checked, and its attributes are copied, changed to full width and
        // wrapped height, then assigned back so the window applies them; the same block recurs in
        // the dialogs below.
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }

    /**
     * The copy button puts whatever text tvQqNumber currently shows on the clipboard through the
     * copyText extension and shows a success toast, but keeps the dialog open.
     */
    fun showKFDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogContactKfBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvCopyQq.setOnClickListener {
            activity.copyText(binding.tvQqNumber.text.toString())
            ToastUtils.show("复制成功")
        }
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }
    /**
     * type picks both the message and the button behaviour; for example, 412 shows the prohibit
     * text and any other value, such as 411, shows the warning text.
     */
    fun showViolationWarnDialog(activity: FragmentActivity, type: Int): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogViolationWarnBinding.inflate(activity.layoutInflater)
        // Only the exact value 412 gets the prohibit path; every other code, including zero or
        // negative ones, gets the warning path.
        if (type == 412) {
            binding.tvViolationHint.text = activity.getString(R.string.string_violation_prohibit)
        } else {
            binding.tvViolationHint.text = activity.getString(R.string.string_violation_warn)
        }
        binding.ivClose.setOnClickListener {
            // For 412 the close icon and the acknowledge button act the same: they start
            // LoginActivity, call UserInfoManager.loginOut(), then dismiss, in that order.
            if (type == 412) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                UserInfoManager.loginOut()
                updateDialog.dismiss()
            } else updateDialog.dismiss()
        }
        binding.stvToKnow.setOnClickListener {
            if (type == 412) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                UserInfoManager.loginOut()
                updateDialog.dismiss()
            } else updateDialog.dismiss()
        }
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        // Not cancelable by the back key or an outside touch, so the 412 logout path cannot be
        // skipped by leaving the dialog another way.
        updateDialog.setCanceledOnTouchOutside(false)
        updateDialog.setCancelable(false)
        updateDialog.show()
        return updateDialog
    }

    /**
     * The recharge button opens MemberActivity and then dismisses; close and cancel only dismiss.
     */
    fun showCountDownDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogCountDownBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvCancel.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvToRecharge.setOnClickListener {
            activity.startActivity(Intent(activity, MemberActivity::class.java))
            updateDialog.dismiss()
        }
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }

    /**
     * The login button starts LoginActivity and then dismisses; close and cancel only dismiss.
     */
    fun showNotLoginDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogNotLoginBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvCancel.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvToLogin.setOnClickListener {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            updateDialog.dismiss()
        }
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }

    fun showLogoutAccountDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogLogoutAccountBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvCancel.setOnClickListener {
            updateDialog.dismiss()
        }
        // Confirm forwards to confirmListener without dismissing; cancel and close dismiss without
        // notifying anyone.
        binding.stvToConfirm.setOnClickListener {
            confirmListener?.onConfirm()
        }
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }
    /**
     * Submits the entered advice through inputListener and dismisses only when the text is not
     * empty.
     */
    fun showComposeAdviseDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalSmallMarginsDialogStyle)
        val binding = DialogComposeAdviseBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvComposeSubmit.setOnClickListener {
            val content = binding.etAdviseContent.text.toString()
            // No trim here, so text made only of spaces counts as non-empty and is forwarded,
            // unlike the two dialogs below that trim first.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("建议不能为空")
                return@setOnClickListener
            }
            inputListener?.onInputContent(content)
            updateDialog.dismiss()
        }
        // Assigning filters replaces the whole filter array, so any length filter declared in the
        // layout is replaced by the single SpecialInputFilter.
        binding.etAdviseContent.filters = arrayOf<InputFilter>(SpecialInputFilter())
        // Passes the field, its counter view and 100 to EditTextWatcher; compose input uses 10
        // with its own counter view.
        binding.etAdviseContent.addTextChangedListener(
            EditTextWatcher(
                binding.etAdviseContent, binding.tvNameCount, 100
            )
        )
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }

    /**
     * Shows the question and reply passed in, and collects feedback on them.
     */
    fun showAnswerFeedDialog(
        activity: FragmentActivity, askCon: String, replyCon: String
    ): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalSmallMarginsDialogStyle)
        val binding = DialogAnswerFeedBinding.inflate(activity.layoutInflater)
        binding.tvAskCon.text = askCon
        binding.tvReplyCon.text = replyCon
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvSubmit.setOnClickListener {
            val content = binding.etFeedContent.text.toString()
            // The empty check uses the trimmed text, but the untrimmed content is forwarded; for
            // example, "  ok " is passed with its spaces kept.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.show("建议不能为空")
                return@setOnClickListener
            }
            // No dismiss follows, so the dialog stays open after a successful submit until the
            // caller or the user closes it.
            inputListener?.onInputContent(content)
        }
        binding.etFeedContent.filters = arrayOf<InputFilter>(SpecialInputFilter())
        binding.etFeedContent.addTextChangedListener(
            EditTextWatcher(
                binding.etFeedContent, binding.tvNameCount, 100
            )
        )
        updateDialog.setContentView(binding.root)
        // apply returns the window itself, so the same reference is resized below; the !! throws
        // if the dialog has no window.
        val window = updateDialog.window.apply {
            this!!.setSoftInputMode( // 键盘默认隐藏
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        // 键盘弹起时平移布局
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        }
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }

    /**
     * Works like the advise dialog, but takes a custom type, trims before its empty check, and
     * passes 10 and tvTxtCount to the watcher.
     */
    fun showComposeInputDialog(activity: FragmentActivity): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalSmallMarginsDialogStyle)
        val binding = DialogComposeInputBinding.inflate(activity.layoutInflater)
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvComposeSubmit.setOnClickListener {
            val content = binding.etCompose.text.toString()
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.show("自定义类型不能为空")
                return@setOnClickListener
            }
            inputListener?.onInputContent(content)
            updateDialog.dismiss()
        }
        binding.etCompose.filters = arrayOf<InputFilter>(SpecialInputFilter())
        binding.etCompose.addTextChangedListener(
            EditTextWatcher(
                binding.etCompose, binding.tvTxtCount, 10
            )
        )
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        // setCancelable(false) is the last setting applied, after the outside-touch setting.
        updateDialog.setCancelable(false)
        updateDialog.show()
        return updateDialog
    }

    /**
     * content replaces the title text and defaults to the delete prompt; confirm forwards to
     * confirmListener without dismissing.
     */
    fun showDelConfirmDialog(activity: FragmentActivity, content: String = "是否确认删除?"): Dialog {
        val updateDialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogDelConfirmBinding.inflate(activity.layoutInflater)
        binding.tvConfirmTitle.text = content
        binding.ivClose.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvCancel.setOnClickListener {
            updateDialog.dismiss()
        }
        binding.stvConfirm.setOnClickListener {
            confirmListener?.onConfirm()
        }
        updateDialog.setContentView(binding.root)
        val window = updateDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        updateDialog.setCanceledOnTouchOutside(true)
        updateDialog.setCancelable(true)
        updateDialog.show()
        return updateDialog
    }

    /**
     * Replaces any earlier listener for all later camera and photo taps, including those in a
     * dialog that is already open.
     */
    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    /**
     * One slot serves all three text dialogs, so the last listener set receives content from
     * whichever of them submits.
     */
    fun setInputContentListener(listener: OnInputContentListener) {
        inputListener = listener
    }

    /**
     * Shared by the logout and delete dialogs; setting it for one also changes what the other
     * calls.
     */
    fun setConfirmClickListener(listener: OnConfirmClickListener) {
        confirmListener = listener
    }

    /**
     * onCamera and onImage map to the camera and photo areas of the avatar dialog.
     */
    interface OnClickListener {
        fun onCamera()
        fun onImage()
    }

    /**
     * content is the text as entered; the advise check only rejects empty text, and the other two
     * only reject blank text.
     */
    interface OnInputContentListener {
        fun onInputContent(content: String)
    }

    /**
     * Called once per confirm tap, with no dismiss of its own, so repeated taps call it
     * repeatedly.
     */
    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
