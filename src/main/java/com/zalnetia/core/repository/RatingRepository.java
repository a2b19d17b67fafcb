/*
 * Fetches rating categories and submits ratings for a user through ZalneTiaService. Each call
 * returns a Single that is mapped to a plain result and subscribed on Schedulers.c. The static
 * bridges expose the response-unwrapping helpers toCategories and toBonus.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.api.models.response.GetRatingsCategoriesResponse;
import com.zalnetia.api.models.response.SubmitRatingResponse;

import java.util.List;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

public final class RatingRepository {
    private ZalneTiaService service;

    public RatingRepository(ZalneTiaService zalneTiaService) {
        runtime.Intrinsics.f("service", zalneTiaService);
        this.service = zalneTiaService;
    }

    public final Single<List<RatingCategoryStateModel>> loadRatingsCategories(String userId) {
        runtime.Intrinsics.f("userId", userId);
        // The categories response is mapped to the List this emits, and subscribeOn makes the
        // request start on Schedulers.c whatever thread the caller is on.
        return new SingleMap<>(service.getRatingsCategories(userId), new app.observers.FragmentCallbacks(7)).subscribeOn(schedulers.Schedulers.c);
    }

    private static final List<RatingCategoryStateModel> toCategories(GetRatingsCategoriesResponse getRatingsCategoriesResponse) {
        runtime.Intrinsics.f("it", getRatingsCategoriesResponse);
        return getRatingsCategoriesResponse.getCategories();
    }

    private static final Boolean toBonus(SubmitRatingResponse submitRatingResponse) {
        runtime.Intrinsics.f("it", submitRatingResponse);
        return submitRatingResponse.getBonus();
    }

    public static List<RatingCategoryStateModel> mapCategoriesResponse(GetRatingsCategoriesResponse getRatingsCategoriesResponse) {
        return toCategories(getRatingsCategoriesResponse);
    }

    public static Boolean submitRatingBonus(SubmitRatingResponse submitRatingResponse) {
        return toBonus(submitRatingResponse);
    }

    public final Single<Boolean> submitRating(String userId, long categoryId, int rating) {
        runtime.Intrinsics.f("userId", userId);
        // The category id and score are sent unchanged, and no range check is made on rating here;
        // the reply is mapped to the Boolean this Single emits.
        return new SingleMap<>(service.submitRating(userId, categoryId, rating), new RequestCallbackHandler(8)).subscribeOn(schedulers.Schedulers.c);
    }
}
