package connection;

/**
 * Stand-in for Play services' ConnectionResult (obfuscated): a status code, 0 for success.
 */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return this.code == 0;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{code=" + this.code + "}";
    }
}
