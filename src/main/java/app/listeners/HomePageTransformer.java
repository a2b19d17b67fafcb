/*
 * Page transformer that scales each page's height by its distance from center.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class HomePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        // Offset 0 gives 1.0, offsets of ±1 give 0.85, and 0.5 gives 0.85 + 0.075 = 0.925.
        float abs = (((float) 1) - Math.abs(f)) * 0.15f;
        view.setScaleY(0.85f + abs);
    }
}
