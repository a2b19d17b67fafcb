/*
 * Controls the loading indicator and completion of the payment-method web page. The progress bar
 * is shown whenever the WebView asks about loading a URL and hidden when a page finishes. A
 * finished page whose URL equals the registration success address navigates to the profile screen.
 */
package app.profile;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import bd.j_2;

import com.app.seven.profile.WebMyPageFragment;

import dk.releaze.seveneleven.R;

public final class PaymentWebViewClient extends WebViewClient {
    public final WebMyPageFragment fragment;

    public PaymentWebViewClient(final WebMyPageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        // getCachedView may return null, so the bar is changed only when it is found. The value 8
        // is View.GONE.
        final View progressBar = (ProgressBar) this.fragment.getCachedView(R.id.loading_process_bar);
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        if (j_2.a(url, "https://payment-method-registration.example/success")) {
            // Only the success page triggers navigation; any other finished URL just hides the
            // bar.
            s6.a_2.v(this.fragment).l(R.id.action_webMyPageFragment_to_profile, null, null);
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        final View progressBar = (ProgressBar) this.fragment.getCachedView(R.id.loading_process_bar);
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
        // Returning the superclass result leaves the URL to the WebView's default handling.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
