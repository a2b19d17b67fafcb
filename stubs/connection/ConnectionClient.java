package connection;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient under the name the decompiled code
 * uses: Builder (and its other name ConnectionClientBuilder) hands on to the real builder, build()
 * gives the real client; ConnectionCallbacks is the real interface.
 */
public final class ConnectionClient {
    private ConnectionClient() {
    }

    public interface ConnectionCallbacks extends GoogleApiClient.ConnectionCallbacks {
    }

    public static class Builder {
        private final GoogleApiClient.Builder real;

        public Builder(Context context) {
            real = new GoogleApiClient.Builder(context);
        }

        public Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
            real.addConnectionCallbacks(callbacks);
            return this;
        }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            real.addApi(api);
            return this;
        }

        public GoogleApiClient build() {
            return real.build();
        }
    }

    public static final class ConnectionClientBuilder extends Builder {
        public ConnectionClientBuilder(Context context) {
            super(context);
        }
    }
}
