package s6;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Stand-in for the R8-merged class s6.a_2 (members of several libraries under one obfuscated name).
 * n is loading-button-android's corner animator: the corner radius of a GradientDrawable from one
 * value to another; v = NavHostFragment.findNavController (wrapped, see a1.NavController); w =
 * BitmapDescriptorFactory.fromResource.
 */
public final class a_2 {
    private a_2() {
    }

    public static Animator n(Drawable drawable, float from, float to) {
        if (!(drawable instanceof GradientDrawable)) {
            throw new IllegalArgumentException("The button background must be a GradientDrawable to morph its corners");
        }
        return ObjectAnimator.ofFloat(drawable, "cornerRadius", from, to);
    }

    public static navigation.NavController v(Fragment fragment) {
        return NavControllerFinder.findNavController(fragment);
    }

    public static y0.c_2 w(int resourceId) {
        return new y0.c_2(BitmapDescriptorFactory.fromResource(resourceId));
    }
}
