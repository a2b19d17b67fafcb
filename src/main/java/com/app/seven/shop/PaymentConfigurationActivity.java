/*
 * Hosts a web page for configuring payment methods and reports the outcome to the launching screen
 * through the activity result. onCreate loads the address from the "url" extra into a web view
 * with JavaScript and DOM storage enabled, and the shared webViewClient checks each finished page.
 * A page matching "/success" finishes with RESULT_OK, and one matching "mobilepay" finishes with
 * result code 124 and the page address in a "url" extra. Views are looked up through
 * findCachedView, which memoizes them in viewCache. Back presses walk the web view history before
 * closing the screen.
 */
package com.app.seven.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.screens.BaseActivity;
import app.screens.clicks.ScreenActionListener;

import bd.Intrinsics;

import dk.releaze.seveneleven.R;

import id.StringsKt;

import java.util.LinkedHashMap;

/**
 * Activity for displaying Payment Methods configuration screen.
 */

public final class PaymentConfigurationActivity extends BaseActivity {

    public static final int defaultResultCode = Activity.RESULT_CANCELED;

    public LinkedHashMap viewCache;

    /**
     * Keeps all navigation inside this web view and ends the activity once a finished page address
     * matches one of the result patterns.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            Intrinsics.f("view", view);
            Intrinsics.f("handler", handler);
            Intrinsics.f("host", host);
            Intrinsics.f("realm", realm);
            // Stored credentials are reused only when the handler allows it and the lookup returns
            // exactly two non-null values; in any other case the request falls through to the
            // default handling.
            if (handler.useHttpAuthUsernamePassword()) {
                String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
                if (credentials != null && credentials.length == 2 && credentials[0] != null && credentials[1] != null) {
                    handler.proceed(credentials[0], credentials[1]);
                    return;
                }
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            Intrinsics.f("view", view);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            Intrinsics.f("view", view);
            if (url == null) {
                return;
            }
            Activity activity = PaymentConfigurationActivity.this;
            // This is tested before the mobilepay case, so an address matching both finishes with
            // RESULT_OK.
            if (StringsKt.X(url, "/success", false)) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else if (StringsKt.X(url, "mobilepay", true)) {
                Intent intent = new Intent();
                int resultCode = PaymentConfigurationActivity.defaultResultCode;
                Intent resultIntent = intent.putExtra("url", url);
                Intrinsics.e("Intent().putExtra(URL, url)", resultIntent);
                activity.setResult(124, resultIntent);
                activity.finish();
            }

        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.f("view", view);
            Intrinsics.f("request", request);
            // Every link is loaded into this same view, and returning true stops the WebView from
            // also handling the request itself.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    };

    public PaymentConfigurationActivity() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findCachedView call; without the layout the lookups return null
        // and the method calls below throw a NullPointerException.
        setContentView(R.layout.activity_browser);
        ((Toolbar) this.findCachedView(R.id.toolbar)).setNavigationOnClickListener(new ScreenActionListener(this, 19));
        ((WebView) this.findCachedView(R.id.webView)).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.findCachedView(R.id.webView)).getSettings().setDomStorageEnabled(true);
        ((WebView) this.findCachedView(R.id.webView)).setWebChromeClient(new PaymentWebChromeClient());
        ((WebView) this.findCachedView(R.id.webView)).setWebViewClient(this.webViewClient);
        Intent intent = this.getIntent();
        if (intent != null) {
            // With no intent or no "url" extra, nothing is loaded and the view stays empty.
            String link = intent.getStringExtra("url");
            if (link != null) {
                ((WebView) this.findCachedView(R.id.webView)).loadUrl(link);
            }

        }
    }

    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // The first lookup of an id misses, searches the hierarchy and stores the hit, and later
        // calls return the stored view. A view that is not found is not stored, so null is
        // returned and the next call searches again.
        Object cached = cache.get(id);
        if (cached == null) {
            View view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);

                return view;
            }

            cached = null;
        }

        return (View) cached;
    }

    @Override
    public final void onBackPressed() {
        // Goes back one page while history exists; only an empty history closes the activity.
        if (((WebView) this.findCachedView(R.id.webView)).canGoBack()) {
            ((WebView) this.findCachedView(R.id.webView)).goBack();
        } else {
            super.onBackPressed();
        }

    }
}
