/*
 * Hosts a WebView that opens the address given in the "url" extra, with JavaScript and DOM storage
 * turned on. A progress bar is visible from creation until a page finishes loading. The page
 * client answers HTTP auth from stored credentials and sends map short links to other apps. Every
 * other link loads in the same view, and Back steps through the page history before the screen
 * closes.
 */
package com.app.main

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.listeners.NavigationClickListener
import app.screens.BaseActivity
import app.utils.ViewUtils
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.activity_browser.*

class BrowserActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Back walks the WebView history first and closes the activity only when no earlier page
    // remains.
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun showProgress(show: Boolean, message: String?) {
        ViewUtils.setVisible(progressBar, show)
        progressBar.setOnClickListener(NavigationClickListener(0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        showProgress(true)

        setupToolbar(toolbar)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webChromeClient = BrowserChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                // Stored credentials are reused only when the handler allows it and exactly a
                // username and password pair is saved. Otherwise the default handling runs.
                if (handler.useHttpAuthUsernamePassword()) {
                    val credentials = view.getHttpAuthUsernamePassword(host, realm)
                    if (credentials != null && credentials.size == 2) {
                        handler.proceed(credentials[0], credentials[1])
                        return
                    }
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            // The bar is not shown again on later loads, because onPageStarted is empty.
            override fun onPageFinished(view: WebView, url: String?) {
                showProgress(false)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Returning true stops the WebView from loading these intent links, and nothing
                // else opens them.
                if (url.contains("intent://maps.app.goo.gl/")) {
                    return true
                }
                // Opens the link with ACTION_VIEW in an app that handles it. Returning false also
                // lets the WebView load the page itself.
                if (url.contains("https://maps.app.goo.gl")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return false
                }
                // Loads any other link explicitly into this view, so navigation stays inside this
                // screen.
                view.loadUrl(url)
                return true
            }
        }
        // If there is no url extra, an empty address is loaded.
        webView.loadUrl(intent?.getStringExtra("url") ?: "")
    }

    class BrowserChromeClient : WebChromeClient()
}
