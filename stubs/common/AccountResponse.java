package common;

import android.os.IBinder;

import connection.ConnectionStatus;

/**
 * Stand-in for Play services' ResolveAccountResponse (obfuscated): its status and the binder of
 * the account accessor.
 */
public final class AccountResponse {
    public final ConnectionStatus resolveStatus;
    public final IBinder binder;

    public AccountResponse(ConnectionStatus resolveStatus, IBinder binder) {
        this.resolveStatus = resolveStatus;
        this.binder = binder;
    }
}
