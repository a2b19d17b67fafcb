/*
 * Shows a web page in a WebView whose URL comes from the "url_id" argument. onCreate reads the URL
 * and switches the activity window to resize for the keyboard, saving the previous mode so
 * onDestroy can restore it. onViewCreated then configures the WebView and loads the URL.
 */
package com.app.seven.profile

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.profile.PaymentWebViewClient
import app.ui.base.BaseMvpFragment
import com.app.seven.main.MainActivity
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_shop_web_view.*

class WebMyPageFragment : BaseMvpFragment() {

    override val layoutId = R.layout.fragment_shop_web_view
    private lateinit var webView: WebView
    private var savedSoftInputMode: Int? = null

    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the URL empty, and the empty URL is still passed to loadUrl.
        url = arguments?.getString("url_id") ?: ""
        // Captured before the change; it is null when no activity is attached, and then onDestroy
        // restores nothing.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroy() {
        super.onDestroy()
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        (activity as MainActivity).setToolbarLogoVisible(true)

        webView = storeWebView_onXML
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // Lets HTTPS pages load some HTTP content as the platform's compatibility mode allows.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = PaymentWebViewClient(this)
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A view of this screen's layout (null before the view exists or when absent). */
    fun getCachedView(id: Int): View? = view?.findViewById(id)
}
