package de;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for OkHttp's okhttp3.logging.HttpLoggingInterceptor under the name the decompiled code uses,
 * which sets the level as a field holding the R8-unboxed Level enum (ordinal + 1: 1 NONE, 2 BASIC,
 * 3 HEADERS, 4 BODY). Intercepting hands on to the real interceptor at that level.
 */
public final class HttpLoggingInterceptor implements Interceptor {
    public int level = 1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.logging.HttpLoggingInterceptor real = new okhttp3.logging.HttpLoggingInterceptor();
        real.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.values()[this.level - 1]);
        return real.intercept(chain);
    }
}
