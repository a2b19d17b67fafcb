package api;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import common.AccountAccessor;
import connection.ConnectionStatus;

/**
 * Stand-in for Play services' GoogleApiManager (obfuscated), called members only: the sign-in
 * handler of a client, which keeps the granted access and hands it to the client once ready.
 */
public final class ApiManager {
    private ApiManager() {
    }

    public interface RemoteClient {
        void provideAccess(AccountAccessor accessor, Set<Scope> scopes);

        void onSignInFailed(ConnectionStatus status);
    }

    public static final class SignInHandler implements SignInCallbacks {
        public final RemoteClient remoteClient;
        public volatile boolean ready;
        public AccountAccessor accessor;
        public Set<Scope> grantedScopes;

        public SignInHandler(RemoteClient remoteClient) {
            this.remoteClient = remoteClient;
        }

        public void onFailure(ConnectionStatus status) {
            this.remoteClient.onSignInFailed(status);
        }
    }
}
