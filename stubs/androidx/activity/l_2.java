package androidx.activity;

import android.animation.Animator;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Stand-in for an R8-merged class of the decompiled code: n = LifecycleOwnerKt.getLifecycleScope;
 * h/k/u/m = the app's animator helpers (fade out, fade in, slide sideways, slide down); an instance is
 * Glide's UnitTranscoder. The R.styleable arrays o_2/p come with the resources.
 */
public final class l_2 implements ResourceTranscoder<Object, Object> {
    public l_2() {
    }

    @Override
    public Resource<Object> transcode(Resource<Object> toTranscode, Options options) {
        return UnitTranscoder.<Object>get().transcode(toTranscode, options);
    }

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
