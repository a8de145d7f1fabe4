/*
 * Shows a web page whose address comes in the launching intent. The start method builds that
 * intent, so callers never handle the extra's key.
 */
package com.meltanor.ddfxk.splash

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.databinding.ActivityWebviewBinding

/**
 * 网页：隐私政策、用户协议等
 */
class WebViewActivity : EngineActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        /**
         * start writes this key and initView reads it, so both must use the same one.
         */
        private const val EXTRA_URL = "extra_url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun initData() {}

    override fun initView() {
        // Links open inside this page rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        // A missing extra still leads to a load call, with an empty string in place of the
        // address.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }
}
