package api;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import signinclient.ClientBuilder;

/**
 * Stand-in for Play services' SignInCoordinator (obfuscated), called members only: the callbacks,
 * the scopes asked for, and the sign-in client, released once sign-in ends.
 */
public final class SignInCoordinator {
    public static ClientBuilder clientBuilder;

    public final SignInCallbacks callbacks;
    public final Set<Scope> scopes;
    public final SignInClient signInClient;

    public SignInCoordinator(SignInCallbacks callbacks, Set<Scope> scopes, SignInClient signInClient) {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }

    public interface SignInClient {
        void release();
    }
}
