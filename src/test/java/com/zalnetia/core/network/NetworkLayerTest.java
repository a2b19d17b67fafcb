/*
 * Runs the app's client, built from OkHttpHelperKt's client under Retrofit, against the backend
 * from the base test class. It checks PIN registration, token storage, one refresh on expiry, and
 * how refusals become the app's exceptions. setUp builds one client with the configured salt. Each
 * test registers through that client, and the tokens go into the TokenStore that the OkHttp client
 * also holds. A second client with a different salt shows how a refused request is reported.
 */
package com.zalnetia.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;
import app.api.ZalneTiaClient;
import testsupport.BackendTest;
import com.google.gson.internal.Secrets;
import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.models.Token;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.RegisterUserWithPinRequest;
import com.zalnetia.core.db.LiquidDatabase;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's client, signing and interceptors against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends BackendTest {
    /**
     * The OkHttp client built in client() gets this same store, so tokens saved here go out with
     * later calls, and renewed tokens can be read back.
     */
    private TokenStore tokenStore;
    private ZalneTiaClient service;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        tokenStore = new TokenStore(context);
        // tokenStore is set first because client() passes it to both the OkHttp client and
        // ZalneTiaClient.
        service = client(Secrets.getInstance().getSalt());
    }

    private ZalneTiaClient client(String salt) {
        Context context = ApplicationProvider.getApplicationContext();
        // initialize runs before getDatabase, whose result goes into the OkHttp client. It runs on
        // every call, so the second client in refusalsBecomeTheAppsExceptions is built the same
        // way.
        LiquidDatabase.Companion.initialize(context);
        okhttp3.OkHttpClient okHttp = OkHttpHelperKt.createOkHttpClient(context, LiquidDatabase.Companion.getDatabase(), tokenStore);
        RetrofitAPI api = new Retrofit.Builder().baseUrl(Secrets.getInstance().getBaseUrl()).client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RetrofitAPI.class);
        // Only the salt differs between the clients built here. The database, base URL and token
        // store are the same.
        return new ZalneTiaClient(api, salt, tokenStore);
    }

    private static Throwable error(Single<?> single) {
        // Subscribes on the io scheduler, waits up to 30 seconds and returns the first error. If
        // the Single succeeds, errors() is empty and get(0) throws, which fails the test.
        return single.subscribeOn(Schedulers.io()).test().awaitDone(30, TimeUnit.SECONDS).errors().get(0);
    }

    /** initialize, PIN by "SMS", registration; the tokens saved as AuthRepository does. */
    private UserModel registerWithService(String msn) {
        String userId = io(service.initializeApp("device-" + msn, "en")).getUserId();
        assertEquals("SmsSent", io(service.sendPinToUser(userId, msn)).getStatus());
        // The PIN is read for the same number the SMS was requested for, so registration uses the
        // issued code.
        String pin = backend.pinFor(msn);
        UserModel user = io(service.registerUserWithPin(new RegisterUserWithPinRequest(userId, pin, msn, null, "en",
                Collections.singletonList(1L), Collections.emptyList())));
        // Stores the tokens, user id, expiry and device id from the answer. Without this the later
        // authorised calls in each test would find no token in the store.
        tokenStore.saveToken(user.getAccessToken(), user.getRefreshToken(), user.getUserId(), user.getAccessTokenExpiresInSeconds(), user.getDeviceId());
        return user;
    }

    @Test
    public void registrationWithThePinGivesTokensThatAuthorisedCallsCarry() {
        String userId = io(service.initializeApp("device-a", "en")).getUserId();
        io(service.sendPinToUser(userId, "4511111111"));
        // Makes sure the PIN differs from the issued one. An issued "0000" gives "1111", and any
        // other PIN gives "0000".
        String wrong = backend.pinFor("4511111111").equals("0000") ? "1111" : "0000";
        Throwable refused = error(service.registerUserWithPin(new RegisterUserWithPinRequest(userId, wrong, "4511111111", null, "en",
                Collections.singletonList(1L), Collections.emptyList())));
        // The cast fails the test if the refusal is not an ApiException. The status code expected
        // is "5".
        assertEquals("5", ((ApiException) refused).getStatus().getCode());

        UserModel user = registerWithService("4511111112");
        assertFalse(user.getAccessToken().isEmpty());
        assertTrue(tokenStore.isLoggedIn());
        assertFalse(io(service.getContent(user.getUserId())).getSections().isEmpty());
        assertEquals(user.getUserId(), io(service.getUserProfile(user.getUserId())).getUserId());
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        UserModel user = registerWithService("4522222222");
        // Marks the current access tokens as expired, so the next authorised call has to refresh.
        backend.expireAccessTokens();

        // Seven sections show that the call still succeeded after the refresh and retry.
        assertEquals(7, io(service.getContent(user.getUserId())).getSections().size());
        Token renewed = tokenStore.getToken();
        assertNotEquals(user.getAccessToken(), renewed.getToken());
        // Both tokens changed, so the refresh also replaces the refresh token.
        assertNotEquals(user.getRefreshToken(), renewed.getRefreshToken());

        io(service.getContent(user.getUserId()));
        // A second call must not refresh again: the stored access token is still the renewed one.
        assertEquals(renewed.getToken(), tokenStore.getToken().getToken());
    }

    @Test
    public void aRefusedRefreshEndsInTheRegistrationException() {
        UserModel user = registerWithService("4533333333");
        // Keeps the valid access token but stores "forged" as the refresh token, with null user
        // and device ids, so the refresh after expiry is refused.
        tokenStore.saveToken(user.getAccessToken(), "forged", null, 3600, null);
        backend.expireAccessTokens();

        Throwable e = error(service.getContent(user.getUserId()));
        // A refused refresh arrives as AuthTokenException with code "111", not as ApiException.
        assertTrue(e instanceof AuthTokenException);
        assertEquals("111", ((AuthTokenException) e).getErrorCode());

        // Blank tokens and a zero expiry end in the same code "111".
        tokenStore.saveToken("", "", "", 0, "");
        e = error(service.getContent(user.getUserId()));
        assertEquals("111", ((AuthTokenException) e).getErrorCode());
    }

    @Test
    public void refusalsBecomeTheAppsExceptions() {
        // A client with a different salt is refused with HTTP 400 and status "3", and both values
        // are carried on the ApiException.
        Throwable e = error(client("another salt").initializeApp("device-b", "en"));
        assertTrue(e instanceof ApiException);
        assertEquals(400, ((ApiException) e).getHttpCode());
        assertEquals("3", ((ApiException) e).getStatus().getCode());

        // an unknown user ("8") clears the local data and sends the user to registration
        assertTrue(error(service.sendPinToUser("nobody", "4544444444")) instanceof NoUserException);
    }
}
