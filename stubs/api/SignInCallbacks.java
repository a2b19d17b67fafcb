package api;

/**
 * Stand-in for Play services' sign-in callbacks (obfuscated); ApiManager.SignInHandler is one.
 */
public interface SignInCallbacks {
}
