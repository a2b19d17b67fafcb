/*
 * Turns failed HTTP responses into exceptions and passes successful ones through untouched. The
 * error body is read once and parsed as ErrorResponse: a non-blank status code other than "8"
 * becomes ApiException, while code "8" clears the local database, deletes a logged-in user's token
 * on the server through the same chain and throws NoUserException. A 401 without such a code
 * becomes AuthTokenException built from the body's ErrorCode and Message. Any other failure is
 * returned with its body rebuilt from the text already read, and checked exceptions leave
 * intercept through sneakyThrow.
 */
package com.zalnetia.core.network;

import androidx.fragment.app.TextStreams;

import bd.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalnetia.api.models.ErrorResponse;
import com.zalnetia.api.models.ResponseStatus;
import com.zalnetia.api.models.Token;
import com.zalnetia.core.db.LiquidDatabase;

import id.StringUtils;

import java.util.Map;

import org.json.JSONException;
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

public final class ApiErrorInterceptor implements Interceptor {
    private final String baseUrl;
    private final LiquidDatabase dataBase;
    private final String salt;
    private final TokenStore tokenManager;

    public ApiErrorInterceptor(LiquidDatabase dataBase, TokenStore tokenManager, String baseUrl, String salt) {
        this.dataBase = dataBase;
        this.tokenManager = tokenManager;
        this.baseUrl = baseUrl;
        this.salt = salt;
    }

    /**
     * Builds, but does not send, a DELETE to baseUrl plus "/token" with UserId, DeviceId and
     * RefreshToken as JSON; headers come from buildHeaders over the user id joined to the device
     * id, together with the salt.
     */
    private final Request sendDeleteToken(Token token) throws JSONException {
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
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Response response = chain.proceed(chain.request());
            if (response.isSuccessful()) {
                return response;
            }
            ResponseBody responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // An OkHttp body can be read only once, so its text is kept in result for both parse
            // attempts and for the rebuilt response.
            String result = TextStreams.readText(responseBody.charStream());
            String statusCode = null;
            ErrorResponse errorResponse;
            try {
                errorResponse = new Gson().fromJson(result, ErrorResponse.class);
            } catch (JsonSyntaxException e) {
                // Malformed JSON counts as no error body, so control falls through to the 401 and
                // pass-through checks.
                e.printStackTrace();
                errorResponse = null;
            }
            ResponseStatus status;
            String code;
            if (errorResponse != null && (status = errorResponse.getStatus()) != null) {
                code = status.getCode();
            } else {
                code = null;
            }
            // statusCode is set only inside this branch, so it is still null on every later path.
            if (code != null && !StringUtils.isBlank(code)) {
                if (errorResponse != null) {
                    ResponseStatus errorStatus = errorResponse.getStatus();
                    if (errorStatus != null) {
                        statusCode = errorStatus.getCode();
                    }
                }
                if (!Intrinsics.areEqual(statusCode, "8")) {
                    int httpCode = response.code();
                    // Cannot fail here, since a non-null code could only have come from
                    // errorResponse.
                    Intrinsics.checkNotNull(errorResponse);
                    throw new ApiException(httpCode, errorResponse.getStatus());
                }
                // Status "8": local data is cleared and the device token is deleted on the server
                this.dataBase.clearData();
                if (this.tokenManager.isLoggedIn()) {
                    // The delete response's body is never read, so it is closed at once to release
                    // the connection; NoUserException follows whatever its status.
                    chain.proceed(sendDeleteToken(this.tokenManager.getToken())).close();
                }
                throw new NoUserException();
            }
            if (response.code() == 401) {
                Map map;
                try {
                    Object parsed = new Gson().fromJson(result, Map.class);
                    if (parsed instanceof Map) {
                        map = (Map) parsed;
                    } else {
                        map = null;
                    }
                } catch (JsonSyntaxException e) {
                    map = null;
                }
                // Example: a 401 whose body is not a JSON object gives a null map, so the
                // exception carries a null code and, as statusCode is null here, a null message.
                String errorCode = map != null ? (String) map.get("ErrorCode") : null;
                String message = map != null ? (String) map.get("Message") : statusCode;
                throw new AuthTokenException(errorCode, message);
            }
            // Rebuilt because the original stream is used up; the new body keeps the original
            // content type.
            return response.newBuilder().body(ResponseBody.Companion.create(result, responseBody.contentType())).build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
