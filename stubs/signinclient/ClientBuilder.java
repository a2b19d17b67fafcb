package signinclient;

/**
 * Stand-in for Play services' sign-in client builder (obfuscated; the type of
 * api.SignInCoordinator.clientBuilder).
 */
public final class ClientBuilder {
}
