package signinresponse;

import common.AccountResponse;
import connection.ConnectionStatus;

/**
 * Stand-in for Play services' SignInResponse (obfuscated): the sign-in status and the account
 * response.
 */
public final class SignInResponse {
    public final ConnectionStatus status;
    public final AccountResponse accountResponse;

    public SignInResponse(ConnectionStatus status, AccountResponse accountResponse) {
        this.status = status;
        this.accountResponse = accountResponse;
    }
}
