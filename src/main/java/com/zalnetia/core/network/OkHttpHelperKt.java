/*
 * Builds the app's OkHttp client with three application interceptors in a fixed order (network
 * check, then error mapping, then token handling), plus 30-second connect and read timeouts and a
 * response cache in the app cache directory. The order matters: the network check runs before
 * anything is sent, and ApiErrorInterceptor sees only the final response after TokenInterceptor
 * has renewed and retried, while exceptions thrown by the token code pass through it unchanged.
 */
package com.zalnetia.core.network;

import android.content.Context;

import com.google.gson.internal.Secrets;
import com.zalnetia.core.db.LiquidDatabase;

import de.HttpLoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import qd.OkHttpClient;

import rd.Util;

import app.api.TokenStore;

public final class OkHttpHelperKt {
    /**
     * 10 × 1024 × 1024 bytes, a 10 MiB cap for the cache.
     */
    private static final long cacheSizeBytes = 10485760;
    private static final HttpLoggingInterceptor logInterceptor;

    static {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level = 4;
        logInterceptor = httpLoggingInterceptor;
    }

    public static final OkHttpClient createOkHttpClient(Context context, LiquidDatabase dataBase, TokenStore tokenManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkCheckerInterceptor networkCheckerInterceptor = new NetworkCheckerInterceptor(context);
        builder.interceptors.add(networkCheckerInterceptor);
        ApiErrorInterceptor apiErrorInterceptor = new ApiErrorInterceptor(dataBase, tokenManager, Secrets.getInstance().getBaseUrl(), Secrets.getInstance().getSalt());
        builder.interceptors.add(apiErrorInterceptor);
        TokenInterceptor tokenInterceptor = new TokenInterceptor(tokenManager, Secrets.getInstance().getBaseUrl(), Secrets.getInstance().getSalt());
        builder.interceptors.add(tokenInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout = Util.toTimeoutMillis(30L, unit);
        builder.readTimeout = Util.toTimeoutMillis(30L, unit);
        File cacheDir = context.getCacheDir();
        builder.cache = new Cache(cacheDir, cacheSizeBytes);
        return new OkHttpClient(builder);
    }
}
