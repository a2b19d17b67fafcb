package androidx.activity;

import android.animation.Animator;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Stand-in for the R8-merged class androidx.activity.l_2 (members of several libraries under one
 * obfuscated name). Instances are Glide's UnitTranscoder (new l_2() in app.registry.ComponentCache);
 * n = LifecycleOwnerKt.getLifecycleScope; h/k/u/m = the app's animator helpers (fade out, fade in,
 * slide sideways, slide down). The R.styleable arrays o_2/p come with the resources.
 */
public class l_2 extends UnitTranscoder<Object> {
    /** R.styleable.ClickableProfileView and R.styleable.InfoProfileView (com.app.seven.widgets). */
    public static final int[] o_2 = dk.releaze.seveneleven.R.styleable.ClickableProfileView;
    public static final int[] p = dk.releaze.seveneleven.R.styleable.InfoProfileView;

    public static LifecycleCoroutineScope n(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Animator h(View view) {
        return com.zalnetia.core.utils.UiHelpers.fadeOut(view);
    }

    public static Animator k(View view) {
        return com.zalnetia.core.utils.UiHelpers.fadeIn(view);
    }

    public static Animator u(View view, int dx) {
        return com.zalnetia.core.utils.UiHelpers.slideHorizontally(view, dx);
    }

    public static Animator m(View view) {
        return com.zalnetia.core.utils.UiHelpers.slideDown(view);
    }
}
