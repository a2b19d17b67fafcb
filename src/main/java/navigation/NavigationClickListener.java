package navigation;

import android.view.View;

import com.app.seven.profile.MyPageFragment;

/**
 * Click listener whose kind picks the screen it acts for: 10 My page's log-out row. The other
 * kinds the code names (7 the home screen's refer-a-friend teaser, 9 rewards) come with their
 * screens.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                // Logs out on the server and here; the screen then goes to registration.
                MyPageFragment fragment = (MyPageFragment) target;
                fragment.presenter.logout();
                return;
            }
            default:
        }
    }
}
