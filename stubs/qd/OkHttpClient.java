package qd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Stand-in for OkHttp's OkHttpClient under the name the decompiled code uses, whose builder is filled
 * through its fields (interceptors, connectTimeout and readTimeout in milliseconds, cache). The client
 * is a real OkHttpClient built from a real OkHttpClient.Builder that gets those values.
 */
public class OkHttpClient extends okhttp3.OkHttpClient {

    public OkHttpClient(Builder builder) {
        super(builder.toOkHttp());
    }

    public static final class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        /** Milliseconds; below 0 keeps OkHttp's default. */
        public int connectTimeout = -1;
        /** Milliseconds; below 0 keeps OkHttp's default. */
        public int readTimeout = -1;
        public Cache cache;

        okhttp3.OkHttpClient.Builder toOkHttp() {
            okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
            real.interceptors().addAll(this.interceptors);
            if (this.connectTimeout >= 0) {
                real.connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS);
            }
            if (this.readTimeout >= 0) {
                real.readTimeout(this.readTimeout, TimeUnit.MILLISECONDS);
            }
            real.cache(this.cache);
            return real;
        }
    }
}
