/*
 * Updates a category row when its rating bar changes: the rating is truncated to an int (3.5
 * becomes "3") to pick the label text, and the row's rate button is enabled on any change,
 * user-made or not.
 */
package app.ui.callbacks;

import android.widget.RatingBar;

import com.app.main.rating.RateCoffeeFragment;
import com.zalnetia.translation.AppStrings;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {

    public final RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder holder;

    public RatingBarListener(RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder holder = this.holder;
        holder.ratingLabel.setText(AppStrings.INSTANCE.getRatingLabelLevel(String.valueOf((int) rating)));
        holder.rateButton.setEnabled(true);
    }
}
