/*
 * Keeps one authentication token as a JSON string in private shared preferences and reads it back
 * when asked. getToken parses the stored value, or returns the shared empty token when nothing is
 * stored. isLoggedIn and saveToken both build on getToken. saveToken reuses the stored user and
 * device ids when the caller passes null for them.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import runtime.NullChecks;

import com.google.gson.Gson;
import com.zalnetia.api.models.Token;
import com.zalnetia.api.models.TokenKt;

import text.StringUtils;

public final class TokenStore {

    /**
     * Opened once in the constructor; every read and write uses the single key "token_key".
     */
    public SharedPreferences prefs;

    public final Token getToken() {
        // A missing key gives "", which is handled the same way as blank stored text.
        String string = this.prefs.getString("token_key", "");
        NullChecks.checkNotNull(string);
        if (!StringUtils.isBlank(string)) {
            Token token = new Gson().fromJson(string, Token.class);
            NullChecks.checkExpressionNotNull("Gson().fromJson<Token>(pref, Token::class.java)", token);
            return token;
        }
        // Blank or absent data gives the shared empty token instead of null.
        return TokenKt.getEMPTY_TOKEN();
    }

    public final boolean isLoggedIn() {
        Token token = getToken();
        // The access token itself is not checked; the refresh token, device id and user id must
        // all be non-blank.
        return (StringUtils.isBlank(token.getRefreshToken()) || StringUtils.isBlank(token.getDeviceId()) || StringUtils.isBlank(token.getUserId())) ? false : true;
    }

    public final void saveToken(String token, String refreshToken, String userId, long expiresIn, String deviceId) {
        NullChecks.checkParameterNotNull("token", token);
        NullChecks.checkParameterNotNull("refreshToken", refreshToken);
        Token current = getToken();
        if (userId == null) {
            userId = current.getUserId();
        }
        if (deviceId == null) {
            deviceId = current.getDeviceId();
        }
        // The issue time is stored in whole seconds, so 1700000000999 ms becomes 1700000000.
        // commit writes synchronously, and its boolean result is ignored.
        this.prefs.edit().putString("token_key", new Gson().toJson(new Token(token, refreshToken, expiresIn, System.currentTimeMillis() / 1000, userId, deviceId))).commit();
    }

    public TokenStore(Context context) {
        NullChecks.checkParameterNotNull("context", context);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("token_preferences", 0);
    }
}
