package com.pelbevel.aiassistant.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.pelbevel.aiassistant.databinding.ActivityWebviewSgBinding
import com.pelbevel.aiassistant.ui.base.BaseActivity

/**
 * Shows the page of the "url" extra (agreements, policies) with the page title in the title bar.
 * The back button goes back in the page history first; close leaves at once.
 */
class WebViewActivity : BaseActivity() {

    private val binding by lazy {
        ActivityWebviewSgBinding.inflate(layoutInflater)
    }

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        webView = WebView(this)
        binding.llAdpage.addView(
            webView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this page rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.tvSgadTitle.text = title
            }
        }

        binding.ivSgadBack.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        binding.ivWebClose.setOnClickListener {
            finish()
        }

        intent.getStringExtra("url")?.let {
            webView.loadUrl(it)
        }
    }

    override fun onDestroy() {
        binding.llAdpage.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
