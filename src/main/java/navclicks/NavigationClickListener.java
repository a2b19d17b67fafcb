package navclicks;

import android.view.View;

import com.app.profile.ConsentRegistrationViewerFragment;

import s6.NavControllerFinder;

/**
 * A screen's toolbar navigation click: kind 5, the consent text viewer of registration, goes back to
 * the consents list (as its back callback does).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                NavControllerFinder.findNavController((ConsentRegistrationViewerFragment) target).popBackStack();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
