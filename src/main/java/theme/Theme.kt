/*
 * Builds the login-agreement sentence on a text view. Two tinted spans hand a URL to the caller's
 * callback when tapped, and each URL carries `AppInfo.channel`. The view's movement method is set
 * so those taps are delivered.
 */
package theme

import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.extension.toColor
import androidx.appcompat.widget.AppCompatTextView
import me.gujun.android.span.span

object Theme {


    /**
     * The default link color, parsed from an ARGB hex string when the object is first used.
     */
    private val themeColor = "#FFFCBD28".toColor()

    fun AppCompatTextView.setLoginAgreement(color: Int? = themeColor, onAgreementClick: (String) -> Unit) {
        text = span {
            span("我已阅读并同意")
            span("《用户协议》") {
                textColor = color
                onClick = { onAgreementClick("https://dashboard.agreement.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}") }
            }
            span("和")
            span("《隐私政策》") {
                textColor = color
                onClick = { onAgreementClick("https://dashboard.agreement.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}") }
            }
        }.build()
        // Without `LinkMovementMethod`, the spans' `onClick` handlers receive no taps. The
        // transparent highlight hides the pressed-span background.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }
}
