/*
 * Interceptor that asks Utils whether a network is available and, when none is, throws
 * NoNetworkException before the request goes any further down the chain. The exception is checked
 * while intercept declares none, so it leaves through sneakyThrow; createOkHttpClient registers
 * this interceptor first.
 */
package com.zalnetia.core.network;

import android.content.Context;

import com.zalnetia.core.utils.Utils;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NetworkCheckerInterceptor implements Interceptor {
    private final Context context;

    public NetworkCheckerInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            boolean networkAvailable = Utils.INSTANCE.isNetworkAvailable(this.context);
            if (networkAvailable) {
                return chain.proceed(chain.request());
            }
            throw new NoNetworkException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
