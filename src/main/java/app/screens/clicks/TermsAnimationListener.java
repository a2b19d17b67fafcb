/*
 * Re-enables the accept view of a terms fragment once an animation ends. On end it makes the view
 * clickable and enabled, looking it up in the fragment's view cache before each step and skipping
 * a step if the lookup finds nothing. Start, repeat and cancel only null-check the animation.
 */
package app.screens.clicks;

import android.animation.Animator;
import android.widget.TextView;

import bd.Intrinsics;

import com.app.seven.auth.TermsFragment;

import dk.releaze.seveneleven.R;

public final class TermsAnimationListener implements Animator.AnimatorListener {
    public final TermsFragment fragment;

    public TermsAnimationListener(TermsFragment termsFragment) {
        this.fragment = termsFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
        // A null result, for example when the view is not present, skips this step without an
        // exception; the second lookup below is checked the same way.
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.accept);
        if (textView != null) {
            textView.setClickable(true);
        }
        TextView textView2 = (TextView) this.fragment.findCachedViewById(R.id.accept);
        if (textView2 != null) {
            textView2.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter("animation", animation);
    }
}
