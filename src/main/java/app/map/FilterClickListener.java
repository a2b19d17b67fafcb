package app.map;

import android.view.View;

import com.app.seven.profile.MyPageFragment;
import com.zalnetia.core.db.model.User;

/**
 * Click listener whose kind picks the screen and the value it acts on: 1 My page's card row (the
 * payment configuration URL), 2 My page's subscription row (the user). The map's directions row (0)
 * and the shop's category filter (3) come with their screens.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public FilterClickListener(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The payment method page opens in the in-app web screen; it returns to My page on
                // the success address (app.profile.PaymentWebViewClient).
                MyPageFragment fragment = (MyPageFragment) target;
                fragment.setMainContainerVisible(false);
                fragment.openWebPage((String) value);
                return;
            }
            case 2: {
                // The subscriptions are managed on the user's own page.
                MyPageFragment fragment = (MyPageFragment) target;
                fragment.setMainContainerVisible(false);
                fragment.openWebPage(((User) value).getUserMyPage());
                return;
            }
            default:
        }
    }
}
