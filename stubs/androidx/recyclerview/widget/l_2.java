package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for androidx.recyclerview.widget.DividerItemDecoration under its obfuscated name: a
 * vertical divider whose drawable is the field a (the library's mDivider).
 */
public class l_2 extends DividerItemDecoration {
    public Drawable a;

    public l_2(Context context) {
        super(context, VERTICAL);
    }

    private void apply() {
        if (a != null && a != getDrawable()) {
            setDrawable(a);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        apply();
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        apply();
        super.getItemOffsets(outRect, view, parent, state);
    }
}
