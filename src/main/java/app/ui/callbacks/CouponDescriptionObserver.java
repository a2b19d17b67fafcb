/*
 * Observes a list of coupons and shows the first coupon's HTML description in the fragment's
 * content TextView. The holder keeps the last markup rendered, so a repeat emission skips
 * reparsing. Images in the markup are resolved through the supplied ImageGetter.
 */
package app.ui.callbacks;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import runtime.HtmlHolder;
import runtime.Intrinsics;

import com.app.main.rating.CoffeeReviewFragment;
import com.hbb20.R;
import com.zalnetia.core.db.model.Coupon;

import java.util.List;

import android.text.Html.ImageGetter;

import textcompat.HtmlHelper;

public final class CouponDescriptionObserver implements Observer {

    public final HtmlHolder html;
    public final ImageGetter p;
    public final CoffeeReviewFragment fragment;

    public CouponDescriptionObserver(HtmlHolder html, ImageGetter p, CoffeeReviewFragment fragment) {
        this.html = html;
        this.p = p;
        this.fragment= fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The emitted value must be a List whose first element is a Coupon. An empty list leaves
        // the text unchanged.
        List list = (List) value;
        if (!list.isEmpty()) {
            String descriptionMarkup = ((Coupon) list.get(0)).getDescriptionMarkup();
            // only re-render when the markup actually changed
            if (descriptionMarkup != null && !Intrinsics.areEqual(html.value, descriptionMarkup)) {
                Spanned spanned;
                // API 24 and later use the flag-taking fromHtml with flags 0, and older versions
                // use the legacy form. Both pass a null tag handler.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = HtmlHelper.Api24.fromHtml(descriptionMarkup, 0, p, null);
                } else {
                    spanned = Html.fromHtml(descriptionMarkup, p, null);
                }
                ((TextView) fragment.findViewCached(R.id.content)).setText(spanned);
                // Recorded only after the text is set, so a null or unchanged markup later never
                // overwrites what is shown.
                html.value = descriptionMarkup;
            }
        }
    }
}
