package com.app.seven.shop;

import android.webkit.WebChromeClient;

/**
 * Default chrome client for the payment web view.
 */

public final class PaymentWebChromeClient extends WebChromeClient {
}
