/*
 * Sends referral invitations on behalf of the user stored as current in the local database. Each
 * public method first reads that user through authDao and then flat-maps it into a network call
 * keyed by the user's id and the given phone number. Private helpers build these per-user calls
 * (referUser, checkIsValidReferral and checkIsValidReferralWithResponse). Other helpers derive an
 * SMS template string, a fallback response built from a Throwable, or an ApiException for a 204
 * reply. Public static bridges expose each helper to the function objects that the pipelines are
 * built from.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.ResponseStatus;
import com.zalnetia.api.models.response.CheckIsValidReferralResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.network.ApiException;
import com.zalnetia.core.network.NoNetworkException;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

import retrofit2.Response;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class InviteRepository {
    /**
     * The service makes the referral calls, and the database supplies the current user whose id
     * keys every call.
     */
    private ZalneTiaService service;
    private LiquidDatabase database;

    public InviteRepository(ZalneTiaService zalneTiaService, LiquidDatabase liquidDatabase) {
        runtime.Intrinsics.f("service", zalneTiaService);
        runtime.Intrinsics.f("database", liquidDatabase);
        this.service = zalneTiaService;
        this.database = liquidDatabase;
    }

    /**
     * Reads the current user, flat-maps it through a mapper given this repository and the phone
     * number, then maps the result to the String this emits; subscribeOn at the end makes the
     * subscription, starting with the database read, happen on Schedulers.c.
     */
    public final Single<String> invite(String phoneNumber) {
        runtime.Intrinsics.f("phoneNumber", phoneNumber);
        return new SingleMap<>(new SingleFlatMap<>(database.authDao().getCurrentUser(), new InviteOrStoreMapper(0, this, phoneNumber)), new RepositoryCallbacks(6)).subscribeOn(schedulers.Schedulers.c);
    }

    public final Completable inviteIsSent(String phoneNumber) {
        runtime.Intrinsics.f("phoneNumber", phoneNumber);
        // Here subscribeOn is applied to the user lookup only, so the flat-mapped Completable is
        // subscribed on whichever thread emits the user.
        return new SingleFlatMapCompletable<>(database.authDao().getCurrentUser().subscribeOn(schedulers.Schedulers.c), new RepositoryMappers(2, this, phoneNumber));
    }

    public final Single<String> inviteWithResponse(String phoneNumber) {
        runtime.Intrinsics.f("phoneNumber", phoneNumber);
        return new SingleMap<>(new SingleFlatMap<>(database.authDao().getCurrentUser(), new g3.HomeActionHandler(2, this, phoneNumber)), new RequestCallbackHandler(7)).subscribeOn(schedulers.Schedulers.c);
    }

    private static final CompletableSource inviteIsSentForUser(InviteRepository inviteRepository, String phoneNumber, User user) {
        runtime.Intrinsics.f("this$0", inviteRepository);
        runtime.Intrinsics.f("$phoneNumber", phoneNumber);
        runtime.Intrinsics.f("user", user);
        ZalneTiaService zalneTiaService = inviteRepository.service;
        String userId = user.getUserId();
        runtime.Intrinsics.c(userId);
        // The Single from referUser is turned into a Completable, so its value is dropped and only
        // completion or failure reaches the subscriber.
        return new CompletableFromSingle<>(zalneTiaService.referUser(userId, phoneNumber));
    }

    static SingleSource inviteForUser(InviteRepository inviteRepository, String phoneNumber, User user) {
        runtime.Intrinsics.f("this$0", inviteRepository);
        runtime.Intrinsics.f("$phoneNumber", phoneNumber);
        runtime.Intrinsics.f("it", user);
        ZalneTiaService zalneTiaService = inviteRepository.service;
        String userId = user.getUserId();
        runtime.Intrinsics.c(userId);
        // A failed check is replaced by a value computed from the Throwable, so this Single
        // succeeds even when the request itself fails.
        return new SingleOnErrorReturn<>(zalneTiaService.checkIsValidReferral(userId, phoneNumber), new app.observers.FragmentCallbacks(6), null);
    }

    static String smsTemplateFromResponse(Response response) {
        runtime.Intrinsics.f("it", response);
        CheckIsValidReferralResponse checkIsValidReferralResponse = (CheckIsValidReferralResponse) response.body();
        // A reply with no body, for example a 204, yields an empty template, and so does a body
        // whose template is null.
        if (checkIsValidReferralResponse == null) {
            return "";
        }
        String smsTemplate = checkIsValidReferralResponse.getSmsTemplate();
        return smsTemplate == null ? "" : smsTemplate;
    }

    private static final SingleSource inviteWithResponseForUser(InviteRepository inviteRepository, String phoneNumber, User user) {
        runtime.Intrinsics.f("this$0", inviteRepository);
        runtime.Intrinsics.f("$phoneNumber", phoneNumber);
        runtime.Intrinsics.f("it", user);
        ZalneTiaService zalneTiaService = inviteRepository.service;
        String userId = user.getUserId();
        runtime.Intrinsics.c(userId);
        // The success callback runs on each reply before it is passed downstream; an exception
        // thrown in it turns that success into an error for the subscriber.
        return new SingleDoOnSuccess<>(zalneTiaService.checkIsValidReferralWithResponse(userId, phoneNumber), new RepositoryCallbacks(2));
    }

    private static final String smsTemplateOfResponse(CheckIsValidReferralResponse checkIsValidReferralResponse) {
        runtime.Intrinsics.f("it", checkIsValidReferralResponse);
        // Unlike smsTemplateFromResponse, a null template is returned as is rather than being
        // replaced by an empty string.
        return checkIsValidReferralResponse.getSmsTemplate();
    }

    // Network failures become an "error" response, any other failure an "api" response.
    private static final CheckIsValidReferralResponse toReferralOnError(Throwable error) {
        runtime.Intrinsics.f("error", error);
        boolean isNetworkError;
        if (!(error instanceof SocketTimeoutException)) {
            isNetworkError = error instanceof UnknownHostException;
        } else {
            isNetworkError = true;
        }
        // Example: a SocketTimeoutException, UnknownHostException or NoNetworkException gives
        // status "error", while an IllegalStateException gives "api"; both results carry an empty
        // template.
        return (isNetworkError || (error instanceof NoNetworkException)) ? new CheckIsValidReferralResponse("error", "") : new CheckIsValidReferralResponse("api", "");
    }

    // An empty 204 reply is reported as an API error.
    private static final void throwIfNoContentResponse(Response response) throws ApiException {
        // Only code 204 is checked; every other code, error codes included, returns without
        // throwing.
        if (response.code() == 204) {
            throw new ApiException(204, new ResponseStatus("204", (String) null));
        }
    }

    // Entry points called by the repository's function objects.
    public static CompletableSource inviteIsSentSource(InviteRepository repository, String phoneNumber, User user) {
        return inviteIsSentForUser(repository, phoneNumber, user);
    }

    /**
     * Forwards to inviteWithResponseForUser, which builds the checkIsValidReferralWithResponse
     * call.
     */
    public static SingleSource changeGuestProfile(InviteRepository repository, String phoneNumber, User user) {
        return inviteWithResponseForUser(repository, phoneNumber, user);
    }

    public static SingleSource inviteSource(InviteRepository repository, String phoneNumber, User user) {
        return inviteForUser(repository, phoneNumber, user);
    }

    public static String smsTemplateOfBody(Response response) {
        return smsTemplateFromResponse(response);
    }

    /**
     * Maps any Throwable to a response instead of rethrowing it, so a Single that uses this as its
     * error handler succeeds.
     */
    public static CheckIsValidReferralResponse mapInviteError(Throwable error) {
        return toReferralOnError(error);
    }

    public static String mapReferralResponse(CheckIsValidReferralResponse checkIsValidReferralResponse) {
        return smsTemplateOfResponse(checkIsValidReferralResponse);
    }

    public static void onInviteResult(Response response) throws ApiException {
        throwIfNoContentResponse(response);
    }
}
