package k6;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient under its obfuscated names: b() =
 * connect; a_2 = Builder (b = addConnectionCallbacks, a = addApi, c = build); b_2 = ConnectionCallbacks
 * (u = onConnected, d = onConnectionSuspended). Wraps the real client.
 */
public final class e_2 {
    public final GoogleApiClient real;

    e_2(GoogleApiClient real) {
        this.real = real;
    }

    public final void b() {
        real.connect();
    }

    /** GoogleApiClient.Builder under the names the code uses. */
    public static class a_2 {
        private final GoogleApiClient.Builder real;

        public a_2(Context context) {
            real = new GoogleApiClient.Builder(context);
        }

        public a_2 addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
            real.addConnectionCallbacks(callbacks);
            return this;
        }

        public a_2 b(GoogleApiClient.ConnectionCallbacks callbacks) {
            return addConnectionCallbacks(callbacks);
        }

        public a_2 addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            real.addApi(api);
            return this;
        }

        public a_2 a(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return addApi(api);
        }

        /** The real client. */
        public GoogleApiClient build() {
            return real.build();
        }

        /** The real client, wrapped. */
        public e_2 c() {
            return new e_2(build());
        }
    }

    public interface b_2 extends GoogleApiClient.ConnectionCallbacks {
        @Override
        default void onConnected(Bundle connectionHint) {
            u(connectionHint);
        }

        @Override
        default void onConnectionSuspended(int cause) {
            d(cause);
        }

        void u(Bundle connectionHint);

        void d(int cause);
    }
}
