package connection;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in: another name of com.google.android.gms.common.api.GoogleApiClient in the decompiled code;
 * see k6.e_2. Builder (and its other name ConnectionClientBuilder) is k6.e_2.a_2, whose build() gives
 * the real client; ConnectionCallbacks is the real interface.
 */
public final class ConnectionClient {
    private ConnectionClient() {
    }

    public interface ConnectionCallbacks extends GoogleApiClient.ConnectionCallbacks {
    }

    public static class Builder extends k6.e_2.a_2 {
        public Builder(Context context) {
            super(context);
        }
    }

    public static final class ConnectionClientBuilder extends Builder {
        public ConnectionClientBuilder(Context context) {
            super(context);
        }
    }
}
