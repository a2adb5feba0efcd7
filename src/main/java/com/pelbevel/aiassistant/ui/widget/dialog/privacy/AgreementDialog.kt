/*
 * Shows a non-cancellable privacy-consent dialog whose bottom area is inflated from one of two
 * view stubs, chosen by channel and a delayed-SDK-init flag. Both layouts link the service and
 * policy pages through clickable spans and record consent in PrivacyPreference and MMKV before
 * running the one-shot onGranted callback. A coroutine on the IO dispatcher polls MMKV for a
 * stored businessId and appends it to the users label; a LiveData observer appends any posted id
 * the same way. The coroutine scope is cancelled in onDestroy.
 */
package com.pelbevel.aiassistant.ui.widget.dialog.privacy

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.storage.PrivacyPreference
import com.pelbevel.aiassistant.ui.activity.WebViewActivity
import com.pelbevel.aiassistant.ui.widget.SmoothCheckBox
import com.pelbevel.aiassistant.util.AppUtil
import com.pelbevel.aiassistant.util.MMKVUtil
import com.pelbevel.aiassistant.util.clickDelay
import com.didichuxing.doraemonkit.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgreementDialog : PrivacyBaseDialog {

    /**
     * Runs the businessId polling loop; onDestroy cancels it, which also ends the loop if it is
     * still waiting.
     */
    private val scope = MainScope()
    /**
     * Each value posted here appends "(value)：" to the users label, so the suffix is added again
     * for every post.
     */
    val mBusinessId: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * When true, a disagree tap dismisses the dialog and finishes the host activity; when false,
     * the tap only relabels the button and sets this to true, so the next tap exits.
     */
    private var isOneDisAgree = true

    /**
     * Consent callback, cleared after its first call so it runs at most once.
     */
    private var onGranted: (() -> Unit)? = null

    /**
     * Left null by the no-arg constructor, which makes setViewData stop right after the base
     * setup.
     */
    private var mActivity: AppCompatActivity? = null

    constructor() : super()

    /**
     * Hands the dialog layout to the base class, which later passes the inflated view to
     * setViewData.
     */
    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_agreement) {
        this.mActivity = mActivity
    }

    /**
     * Must be called before the user agrees; a callback set after consent is never invoked.
     */
    fun setGranted(onGranted: () -> Unit) {
        this.onGranted = onGranted
    }

    override fun setViewData(viewLayout: View) {
        super.setViewData(viewLayout)

       // Without a host activity the rest of the setup is skipped, leaving the base layout
       // unpopulated.
       if (mActivity==null){
           return
       }

        // Keeps the dialog from being cancelled, so it closes only through the agree or disagree
        // handlers.
        setCancelable(false)

        val tvUsers: TextView = viewLayout.findViewById(R.id.tv_users)
        val licenseAd: FrameLayout = viewLayout.findViewById(R.id.license_ad)
        val tvTips: TextView = viewLayout.findViewById(R.id.tvTips)
        // The app name is passed as the format argument of the title resource.
        tvTips.text = String.format(
            getString(R.string.agreement_dialog_title2),
            getString(R.string.app_name)
        )
        val tvTips2: TextView = viewLayout.findViewById(R.id.tvTips2)
        tvTips2.text = String.format(
            getString(R.string.agreement_dialog_context9),
            getString(R.string.app_name)
        )
        // Reads "businessId" from MMKV with an empty default. While it is empty, the loop waits
        // one second and tries again; once the dialog is no longer showing it stops after that
        // last wait. A non-empty id is appended on the main thread and ends the loop, e.g. label
        // "Users" with id 42 becomes "Users(42)：".
        scope.launch(Dispatchers.IO) {
            // Poll once a second for the stored businessId while the dialog is showing
            var running = true
            while (running) {
                val businessId = MMKVUtil.get("businessId", "")
                if (TextUtils.isEmpty(businessId)) {
                    if (!isShow()) {
                        running = false
                    }
                    delay(1000)
                } else {
                    running = false
                    withContext(Dispatchers.Main) {
                        tvUsers.setText(StringBuffer(tvUsers.text).append("(" + businessId + ")："))
                    }
                }
            }
        }
        // Uses the dialog itself as lifecycle owner, so updates stop when that lifecycle ends.
        mBusinessId.observe(this, Observer {
            tvUsers.setText(StringBuffer(tvUsers.text).append("(" + it + ")："))
        })

        val stubOne = viewLayout.findViewById<View>(R.id.v_bottom_one) as ViewStub
        val stubTwo = viewLayout.findViewById<View>(R.id.v_bottom_two) as ViewStub

        // Both page addresses carry AppInfo.channel as the aliasCode query value.
        val uriService =  "https://dashboard.agreement-host.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
        val uriPolicy = "https://dashboard.agreement-host.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"

        // Channel 003 with delayed SDK init uses the second bottom layout
        if (AppInfo.channel == "003" && AppUtil.isDelayInitSDK) {
            // Only one stub is ever inflated per dialog, so only one set of bottom views exists.
            val bottomView = stubTwo.inflate()
            val butAgreement: TextView = bottomView.findViewById(R.id.but_agreement)
            val buAgree: TextView = bottomView.findViewById(R.id.buAgree)
            val tvDisagree: TextView = bottomView.findViewById(R.id.tvDisagree)
            val box: SmoothCheckBox = bottomView.findViewById(R.id.buAgree_ico)
            val builder = SpannableStringBuilder(mActivity?.getString(R.string.agreement_dialog_context4))
            // Characters 5 to 11, end exclusive, of the agreement text open the service page in
            // WebViewActivity via the "url" extra. These offsets are fixed, so they must match the
            // string resource in every locale; setSpan throws if the text is shorter than the span
            // end.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", uriService)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mActivity!!, R.color.c_primary)
                    ds.isUnderlineText = false
                }
            }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without this movement method the TextView does not forward taps to the
            // ClickableSpans.
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            // Characters 12 to 18 link the policy page with the same styling: primary colour, no
            // underline.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", uriPolicy)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(mActivity!!, R.color.c_primary)
                }
            }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.text = builder
            // In this layout the checkbox only restyles the agree button, red with white text when
            // checked and grey otherwise; consent is given by the button.
            box.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                    if (isChecked) {
                        buAgree.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.shape_license_red)
                        buAgree.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        buAgree.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.shape_agreement_bg)
                        buAgree.setTextColor(Color.parseColor("#999999"))

                    }
                }

                override fun onCheckedAnimatorEnd() {

                }
            })
            // Consent requires the box to be checked. It stores the agree status in
            // PrivacyPreference and "isAgreePolicy" in MMKV before calling and clearing onGranted,
            // then dismisses. Otherwise a toast asks the user to check the box.
            buAgree.clickDelay {
                if (box.isChecked) {
                    PrivacyPreference.instance.agreeStatus = true
                    MMKVUtil.save("isAgreePolicy", true)
                    onGranted?.invoke()
                    onGranted = null
                    dismiss()
                }else{
                    ToastUtils.showLong(getText(R.string.agreement_dialog_context21))
                }
            }
            // Exits the app flow by dismissing and finishing the host activity while isOneDisAgree
            // holds.
            tvDisagree.setOnClickListener {
                if (isOneDisAgree) {
                    dismiss()
                    mActivity?.finish()
                } else {
                    isOneDisAgree = true
                    tvDisagree.text = mActivity?.getString(R.string.agreement_dialog_context8)
                }
            }

        } else {
            // Default layout, where tapping the agree area drives the checkbox instead of checking
            // its state.
            val bottomView = stubOne.inflate()
             val butAgreement: TextView = bottomView.findViewById(R.id.but_agreement)
            val tvDisagree: TextView = bottomView.findViewById(R.id.tvDisagree)
            val buAgree: View = bottomView.findViewById(R.id.buAgree)
            val box: SmoothCheckBox = bottomView.findViewById(R.id.buAgree_ico)
            val builder = SpannableStringBuilder(mActivity?.getString(R.string.agreement_dialog_context4))
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", uriService)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mActivity!!, R.color.c_primary)
                    ds.isUnderlineText = false
                }
            }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", uriPolicy)
                    context?.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(mActivity!!, R.color.c_primary)
                }
            }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.text = builder
            // The change callback is empty, so consent is recorded only from onCheckedAnimatorEnd,
            // after the checkbox's animator finishes, not at the moment of the tap.
            box.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {

                }

                override fun onCheckedAnimatorEnd() {
                    // Same consent writes and one-shot callback as the other layout, followed by
                    // dismissal.
                    PrivacyPreference.instance.agreeStatus = true
                    MMKVUtil.save("isAgreePolicy", true)
                    onGranted?.invoke()
                    onGranted = null
                    dismiss()
                }
            })
            buAgree.clickDelay {
                // Flips the checkbox with true as the second argument, which leads to
                // onCheckedAnimatorEnd above.
                box.setChecked(!box.isChecked, true)
            }
            tvDisagree.setOnClickListener {
                if (isOneDisAgree) {
                    dismiss()
                    mActivity?.finish()
                } else {
                    isOneDisAgree = true
                    tvDisagree.text = mActivity?.getString(R.string.agreement_dialog_context8)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before base teardown so the poll cannot touch tvUsers after the view is gone.
        scope.cancel()
        super.onDestroy()
    }



}
