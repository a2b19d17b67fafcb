/*
 * Page transformer whose two pageType branches apply the same vertical scale as
 * HomePageTransformer: 0.85 plus 0.15 times one minus the absolute offset.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageScaleTransformer implements ViewPager2.PageTransformer {
    public final int pageType;

    public PageScaleTransformer(int i) {
        this.pageType = i;
    }

    @Override
    public final void transformPage(View view, float f) {
        switch (pageType) {
            case 0:
                // An offset of 0.2 gives 0.85 + 0.8 × 0.15 = 0.97; a centered page stays at full
                // height.
                view.setScaleY((1 - Math.abs(f)) * 0.15F + 0.85F);
                return;
            default:
                view.setScaleY((1 - Math.abs(f)) * 0.15F + 0.85F);
                return;
        }
    }
}
