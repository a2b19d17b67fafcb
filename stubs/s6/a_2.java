package s6;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Stand-in for an R8-merged class of the decompiled code: n = the loading button's corner animator
 * (animates the background drawable's cornerRadius), v = NavHostFragment.findNavController (wrapped,
 * see a1.NavController), w = BitmapDescriptorFactory.fromResource.
 */
public final class a_2 {
    private a_2() {
    }

    public static Animator n(Drawable drawable, float from, float to) {
        return ObjectAnimator.ofFloat(drawable, "cornerRadius", from, to);
    }

    public static navigation.NavController v(Fragment fragment) {
        return NavControllerFinder.findNavController(fragment);
    }

    public static y0.c_2 w(int resourceId) {
        return new y0.c_2(BitmapDescriptorFactory.fromResource(resourceId));
    }
}
