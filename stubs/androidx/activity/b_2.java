package androidx.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dk.releaze.seveneleven.R;

/**
 * Stand-in for an R8-merged runnable of the decompiled code (kind, target). Kind 7 (the older invite
 * screen's onResume): the screen's scroll view goes to its bottom, where the number field and the
 * invite button are.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        View root = ((Fragment) target).getView();
        View scrollView = root == null ? null : root.findViewById(R.id.scrollView);
        if (scrollView != null) {
            scrollView.scrollTo(0, ((ViewGroup) scrollView).getBottom());
        }
    }
}
