/*
 * Shows a payment page in a web view inside a fragment while temporarily changing how the host
 * window handles the soft keyboard. onCreate reads the page address from the "url_id" argument and
 * records the window's current soft input mode before applying mode 16; onDestroy puts the
 * recorded mode back. onViewCreated finds the web view through findCachedView, configures its
 * settings, attaches a PaymentWebViewClient built with this fragment and loads the address. The
 * view cache is cleared in onDestroyView, so the next view hierarchy gets fresh lookups.
 */
package com.app.seven.shop.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.shop.bindings.PaymentWebViewClient;
import app.ui.base.BaseMvpFragment;

import bd.Intrinsics;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

/**
 * Shows the payment method web page in a web view.
 */

public final class WebPaymentMethodFragment extends BaseMvpFragment {

    /**
     * This is null when there was no activity or window in onCreate, and in that case onDestroy
     * restores nothing.
     */
    public Integer savedSoftInputMode;
    public LinkedHashMap viewCache53;
    public final int layoutId;
    public String url;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        Integer softInputMode = null;
        String urlId;
        if (arguments != null) {
            urlId = arguments.getString("url_id");
        } else {
            urlId = null;
        }

        // A missing bundle or "url_id" entry leaves the address as an empty string, which is still
        // passed to loadUrl.
        this.url = urlId == null ? "" : urlId;
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                softInputMode = window.getAttributes().softInputMode;
            }
        }

        // The mode is captured before the override below; capturing it afterwards would make
        // onDestroy restore 16 instead of the original mode.
        this.savedSoftInputMode = softInputMode;
        Activity currentActivity = this.getActivity();
        if (currentActivity != null) {
            Window window = currentActivity.getWindow();
            if (window != null) {
                window.setSoftInputMode(16);
            }
        }

    }

    public WebPaymentMethodFragment() {
        super();
        viewCache53 = new LinkedHashMap();
        layoutId = R.layout.fragment_shop_web_view;
        url = "";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Integer savedMode = this.savedSoftInputMode;
        if (savedMode != null) {
            int softInputMode = savedMode.intValue();
            Activity activity = this.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setSoftInputMode(softInputMode);
                }

            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being destroyed, and keeping them would hand
        // stale views to the next onViewCreated.
        this.clearViewCache();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        WebView storeWebView = (WebView) this.findCachedView(R.id.storeWebView_onXML);
        Intrinsics.e("storeWebView_onXML", storeWebView);
        this.webView = storeWebView;
        String myurl = this.url;

        WebSettings settings = storeWebView.getSettings();
        Intrinsics.e("webView.settings", settings);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(2);
        Intrinsics.f("myurl", myurl);
        WebView currentWebView = this.webView;
        if (currentWebView == null) {
            Intrinsics.l("webView");
            throw null;
        }

        PaymentWebViewClient client = new PaymentWebViewClient(this);
        currentWebView.setWebViewClient(client);
        currentWebView = this.webView;
        if (currentWebView == null) {
            Intrinsics.l("webView");
            throw null;
        }

        currentWebView.loadUrl(myurl);

    }

    @Override
    public final void clearViewCache() {
        this.viewCache53.clear();
    }

    /**
     * Searches the fragment's root view, so it returns null before the view exists or after it is
     * destroyed. Only views that are found get cached; for example, a second lookup of
     * storeWebView_onXML returns the stored instance.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache53;
        Object cached = cache.get(id);
        if (cached == null) {
            View rootView = this.getView();
            if (rootView != null) {
                View view = rootView.findViewById(id);
                if (view != null) {
                    cache.put(id, view);

                    return view;
                }
            }

            cached = null;
        }

        return (View) cached;
    }
}
