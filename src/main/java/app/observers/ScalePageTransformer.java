package app.observers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Scales pages vertically by how far they are from the centre position. */
public final class ScalePageTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        // Pages get shorter as they move away from the centre: position 0 gives scale 1.0, ±0.5
        // gives 0.925, ±1 gives 0.85, and ±2 gives 0.7.
        float scaleOffset = ((1f) - Math.abs(position)) * (0.15f);
        page.setScaleY(scaleOffset + 0.85f);
    }
}
