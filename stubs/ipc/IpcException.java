package ipc;

/**
 * Stand-in for Firebase's MessengerIpcClient request failure (obfuscated).
 */
public final class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
