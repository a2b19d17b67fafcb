/*
 * Attaches the stored bearer token to requests that already carry a non-blank Authorization header
 * and renews the token when needed; other requests pass straight through. Under a lock on the
 * shared TokenStore it renews an expired token before sending and then sends the request with the
 * current token. On a 401 not preceded by a renewal, it renews once and retries. A failed renewal
 * or a second 401 ends in an AuthTokenException with code 111, normally preceded by a DELETE
 * /token for the stored token. Renew and delete calls go down the same chain, so their responses
 * come back here and not to interceptors placed earlier.
 */
package com.zalnetia.core.network;

import a1.StringHelper;

import androidx.fragment.app.TextStreams;

import bd.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.api.models.Token;
import com.zalnetia.core.model.TokenResponse;

import id.StringUtils;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.api.ZalneTiaClient;
import app.api.TokenStore;

public final class TokenInterceptor implements Interceptor {
    private final String baseUrl;
    private final String salt;
    private final TokenStore tokenManager;
    public static final Companion Companion = new Companion();
    /**
     * intercept and updateRequestWithNewToken use the same header name as a literal instead of
     * this constant.
     */
    public static final String TOKEN_HEADER = "Authorization";

    public TokenInterceptor(TokenStore tokenManager, String baseUrl, String salt) {
        this.tokenManager = tokenManager;
        this.baseUrl = baseUrl;
        this.salt = salt;
    }

    /**
     * Starts from the original request but replaces URL, method and every header, so the POST to
     * /token carries only the buildHeaders headers, not the original Authorization.
     */
    private final Request getRenewTokenRequest(Token token, Request request) {
        try {
            Headers.Builder builder = new Headers.Builder();
            Map<String, String> headerMap = ZalneTiaClient.RequestHeaders.buildHeaders(token.getUserId() + token.getDeviceId(), this.salt);
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            Headers headers = builder.build();
            String json = new JSONObject().put("UserId", token.getUserId()).put("DeviceId", token.getDeviceId()).put("RefreshToken", token.getRefreshToken()).toString();
            MediaType mediaType = MediaType.Companion.get("application/json");
            RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
            Request.Builder requestBuilder = new Request.Builder(request);
            requestBuilder.url(this.baseUrl + "/token");
            requestBuilder.method("POST", requestBody);
            requestBuilder.headers(headers);
            return requestBuilder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns normally only after a 200, whose body is saved as the new token; every other path
     * throws, and a user who is not logged in throws before any request is made.
     */
    private final void renewToken(Request request, Interceptor.Chain chain) throws IOException {
        if (!this.tokenManager.isLoggedIn()) {
            throwToRegistrationException();
        }
        Response response = chain.proceed(getRenewTokenRequest(this.tokenManager.getToken(), request));
        ResponseBody responseBody = response.body();
        Intrinsics.checkNotNull(responseBody);
        String result = TextStreams.readText(responseBody.charStream());
        if (response.code() == 200) {
            TokenResponse tokenResponse = new Gson().fromJson(result, TokenResponse.class);
            this.tokenManager.saveToken(tokenResponse.getAccessToken(), tokenResponse.getRefreshToken(), null, tokenResponse.getExpiresIn(), null);
            return;
        }
        // Before throwing on a failed renewal, the stored token is deleted on the server while the
        // user still counts as logged in.
        if (this.tokenManager.isLoggedIn()) {
            chain.proceed(sendDeleteToken(this.tokenManager.getToken())).close();
        }
        throwToRegistrationException();
    }

    private final Request sendDeleteToken(Token token) {
        try {
            Headers.Builder builder = new Headers.Builder();
            Map<String, String> headerMap = ZalneTiaClient.RequestHeaders.buildHeaders(token.getUserId() + token.getDeviceId(), this.salt);
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            Headers headers = builder.build();
            String json = new JSONObject().put("UserId", token.getUserId()).put("DeviceId", token.getDeviceId()).put("RefreshToken", token.getRefreshToken()).toString();
            MediaType mediaType = MediaType.Companion.get("application/json");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.baseUrl + "/token");
            requestBuilder.method("DELETE", RequestBody.Companion.create(json, mediaType));
            requestBuilder.headers(headers);
            return requestBuilder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * header() replaces any existing Authorization value with "Bearer " plus the stored token, so
     * a retry after renewal sends the new token.
     */
    private final Request updateRequestWithNewToken(Request request) {
        Request.Builder builder = new Request.Builder(request);
        StringBuilder bearer = StringHelper.newBuilder("Bearer ");
        bearer.append(this.tokenManager.getToken().getToken());
        builder.header("Authorization", bearer.toString());
        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        Request request = chain.request();
        String authorization = request.header("Authorization");
        boolean renewed = false;
        if (authorization == null || StringUtils.isBlank(authorization)) {
            return chain.proceed(request);
        }
        // The lock also covers the network calls, so requests with tokens run one at a time and a
        // renewal by one caller is seen by the next.
        synchronized (this.tokenManager) {
            Token token = this.tokenManager.getToken();
            // Renew up front when the token's lifetime (in seconds) has passed
            if (token.getCreatedAt() + token.getExpiresIn() < System.currentTimeMillis() / 1000) {
                // Example: createdAt 1000 and expiresIn 3600 give 4600, so at 4601 seconds the
                // token is renewed first, while at exactly 4600 it is still used.
                renewToken(request, chain);
                // After an up-front renewal a 401 is returned to the caller as is, so one call
                // renews at most once.
                renewed = true;
            }
            response = chain.proceed(updateRequestWithNewToken(request));
            if (response.code() == 401 && !renewed) {
                // Closed before the retry, because this response is dropped and its connection
                // must be released.
                response.close();
                renewToken(request, chain);
                response = chain.proceed(updateRequestWithNewToken(request));
                // A 401 right after a fresh renewal ends the retries: the token is deleted on the
                // server and the call throws.
                if (response.code() == 401) {
                    response.close();
                    chain.proceed(sendDeleteToken(this.tokenManager.getToken())).close();
                    throwToRegistrationException();
                }
            }
        }
        return response;
    }

    /**
     * Always throws, so nothing after a call to it runs; the try-catch only routes the checked
     * exception through sneakyThrow.
     */
    private final void throwToRegistrationException() {
        try {
            throw new AuthTokenException("111", "Error #111 (WrongToken) - Wrong refresh token");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
