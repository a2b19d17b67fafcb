/*
 * Controls the loading bar and the exit navigation of the payment web page shown in
 * WebPaymentMethodFragment. Each URL the WebView asks about shows the bar, and each finished page
 * hides it (8 is View.GONE). A page that finishes on the success address moves the user to the
 * shop offer screen.
 */
package app.shop.bindings;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.seven.shop.fragments.WebPaymentMethodFragment;

import app.navigation.NavControllerFinder;
import bd.Intrinsics;
import dk.releaze.seveneleven.R;

public final class PaymentWebViewClient extends WebViewClient {
    public final WebPaymentMethodFragment fragment;

    public PaymentWebViewClient(WebPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.f("view", view);
        Intrinsics.f("url", url);

        ((ProgressBar) fragment.findCachedView(R.id.loading_process_bar)).setVisibility(8);

        // The match is exact, so the same address with a query string or a trailing slash does not
        // navigate.
        if (Intrinsics.areEqual(url, "https://payment-registration.example/success")) {
            NavControllerFinder.findNavController(fragment).l(R.id.action_webPaymentMethodFragment_to_shopOfferFragment, null, null);
        }

        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ((ProgressBar) fragment.findCachedView(R.id.loading_process_bar)).setVisibility(0);
        // Returns the default decision, so the WebView still loads the URL itself and only the bar
        // changes.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
