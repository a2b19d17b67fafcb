/*
 * One selector-driven object serves several callback roles and captures no other state. apply runs
 * a transport-context query, turns a lock timeout into an exception, or passes a response through
 * a repository helper. accept hands a response or error to a repository or presenter, and a
 * reports the app's target SDK version. apply and accept read the selector separately, so one
 * value picks unrelated routes: 2 is the context query in apply but the statistics handler in
 * accept.
 */
package com.zalnetia.core.repository;

import a6.a_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.GetJustShopCategoriesResp;
import com.zalnetia.api.models.response.GetPointsProgramResponse;
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse;
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse;
import com.zalnetia.api.models.response.SubmitRatingResponse;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.promo.PromosPresenter;

import java.util.List;

import z5.l_2;

public final class RequestCallbackHandler implements tb.b_2, r5.h, l_2.a_2, oa.g_2.a_2, tb.c_2 {
    /**
     * Set once in the constructor; values not listed in a switch reach that switch's default
     * branch, so 0 in apply goes to passThroughPromoCodeVerify.
     */
    public final int selector;

    // Returns the target SDK version, or an empty string when unknown.
    @Override
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 2:
                {
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    r5.b_2 encoding = l_2.l;
                    // Joins transport_contexts with events and uses distinct, so each context with
                    // at least one event appears once however many events it has; rows are mapped
                    // by RepositoryCallbacks(2).
                    return (List) l_2.D(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RepositoryCallbacks(2));
                }
            case 3:
                {
                    Throwable th = (Throwable) obj;
                    r5.b_2 encoding = l_2.l;
                    // Never returns: the received Throwable becomes the cause of the thrown a_2,
                    // so the original failure stays attached.
                    throw new a_2("Timed out while trying to acquire the lock.", th);
                }
            case 5:
                // Cases 5 to 9 and the default only delegate a typed response to static repository
                // helpers and return their result unchanged.
                return AuthRepository.acknowledgeProfileModelUpdate((UserModel) obj);
            case 6:
                return AuthRepository.acknowledgeProfileUpdate((UserModel) obj);
            case 7:
                return InviteRepository.smsTemplateFromResponse((retrofit2.Response) obj);
            case 8:
                return RatingRepository.submitRatingBonus((SubmitRatingResponse) obj);
            case 9:
                return StoreRepository.passThroughShopTransactionStatus((GetShopTransactionStatusResponse) obj);
            default:
                return StoreRepository.passThroughPromoCodeVerify((GetPromoCodeVerifyResponse) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            // Each branch casts obj to the type its target method takes, so a selector that
            // doesn't match the delivered value throws ClassCastException.
            case 0:
                PointsRepository.onPointsProgramReceived((GetPointsProgramResponse) obj);
                return;
            case 1:
                PointsRepository.onPointsIssuesError((Throwable) obj);
                return;
            case 2:
                StatisticsRepository.onStatisticsResponse((List) obj);
                return;
            case 3:
                StoreRepository.ignoreJustShopCategories((GetJustShopCategoriesResp) obj);
                return;
            case 4:
                CouponsPresenter.onLoadContentResponse((GetContentResponse) obj);
                return;
            default:
                PromosPresenter.onContentLoaded((GetContentResponse) obj);
                return;
        }
    }

    @Override
    public final void b(Exception exc) {
    }

    public RequestCallbackHandler(int selector) {
        this.selector = selector;
    }
}
