/*
 * Shows a web page under a caller-given title: startWebView puts the URL and title into an Intent,
 * onCreate reads them back by the same keys and loads the page, and a back callback walks the page
 * history before closing.
 */
package com.beldatra.petsjicwu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 ## 这个页面实现了什么功能。
 通用网页展示，顶部显示传入的标题，WebView加载传入的URL。支持返回按钮和系统返回键。
 ## 注意事项。
 - 系统返回键：WebView可后退则后退，否则结束Activity。
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        /**
         ## 这个方法实现了什么功能。
         从任意Context启动WebViewActivity，通过Intent传入url和title。
         */
        fun startWebView(context: Context, url: String, title: String?) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                // These keys must match the getStringExtra calls in onCreate; a null title is read
                // back there as an empty string.
                putExtra("url", url)
                putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }

    /**
     ## 这个方法实现了什么功能。
     Activity创建时：
     1. 从Intent读取url和title。
     2. 设置标题文本，返回按钮点击后finish。
     3. 配置WebView，加载网页。
     4. 注册返回键处理（可后退则后退，否则结束）。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title") ?: ""

        findViewById<TextView>(R.id.tv_title).text = title
        val webView: WebView = findViewById(R.id.wv_detail)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // A plain WebViewClient keeps link clicks inside this WebView, so they enter the history
        // that the back callback steps through.
        webView.webViewClient = WebViewClient()
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // HTTP subresources on an HTTPS page are blocked.
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.loadUrl(url)

        // Enabled from the start and tied to this Activity's lifecycle; the iv_back arrow above
        // finishes directly instead of stepping back through history.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }
}
