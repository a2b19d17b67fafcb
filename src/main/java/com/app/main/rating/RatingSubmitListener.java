/*
 * Click handler for one rating row: a tap disables that row's rate button and submits the row's
 * star value to the adapter's RatingPresenter under the pending rating's id. holder, adapter and
 * model are fixed at construction, so each listener stays tied to the row state it was created
 * with.
 */
package com.app.main.rating;

import android.view.View;

import bd.j_2;

import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.utils.DebouncedOnClickListener;

public final class RatingSubmitListener extends DebouncedOnClickListener {
    public final RateCoffeeFragment.CategoriesAdapter adapter;
    public final RatingCategoryStateModel model;
    public final RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder holder;

    @Override
    public void onDebouncedClick(View v) {
        // Disabling the button first stops further taps on this row from submitting again while
        // the rating is processed.
        this.holder.rateButton.setEnabled(false);
        RatingPresenter ratingPresenter = this.adapter.ratingPresenter;
        RatingCategoryStateModel.PendingRatingOpportunityModel pendingRating = this.model.getPendingRating();
        Long ratingId = pendingRating != null ? pendingRating.getRatingId() : null;

        j_2.c(ratingId);
        // The float rating is truncated toward zero, so 3.5 stars submits 3.
        ratingPresenter.onSubmitRate(ratingId, (int)this.holder.ratingBar.getRating());
    }

    public RatingSubmitListener(RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder holder, RateCoffeeFragment.CategoriesAdapter adapter, RatingCategoryStateModel model) {
        // default debounce interval
        super();
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }
}
