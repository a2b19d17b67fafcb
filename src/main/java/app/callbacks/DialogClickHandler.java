/*
 * Handles a dialog button press for one of two screens, with kind choosing the screen and target
 * holding it. Kind 0 treats target as a SplashScreenActivity and opens the app's store listing.
 * Any other kind treats target as a MyPageFragment and asks its presenter to refresh.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.text.StringHelper;
import bd.Intrinsics;

import com.app.SplashScreenActivity;
import com.app.seven.profile.MyPageFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                SplashScreenActivity activity = (SplashScreenActivity) target;
                int i = SplashScreenActivity.DEFAULT_VALUE;
                Intrinsics.f("this$0", activity);
                // The dialog is dismissed before any intent is started, so it closes even when the
                // store launch fails.
                dialog.dismiss();
                // Built from the running package name, so the listing always matches the installed
                // package.
                String packageName = "market://details?id=" + activity.getPackageName();
                // The web listing for the same package, used only when no activity handles the
                // market URI.
                String str = StringHelper.g("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString();
                // Open the store app first, fall back to the web store page
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(packageName)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // If this launch also finds no activity, its exception is not caught here and
                    // leaves onClick.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                }
            }
            // Every kind other than 0 lands here, so target must be a MyPageFragment or the cast
            // throws.
            default: {
                MyPageFragment fragment = (MyPageFragment) target;
                int i = MyPageFragment.INITIAL_VALUE;
                Intrinsics.f("this$0", fragment);
                fragment.getPresenter().refresh();
                fragment.isRefreshing = false;
                dialog.dismiss();
                return;
            }
        }
    }
}
