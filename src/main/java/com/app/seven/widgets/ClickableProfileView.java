/*
 * Custom row widget that inflates view_clickable_profile into itself and exposes its icon, title
 * and click area. The constructor looks up the container, icon and title views, then applies the
 * styled XML attributes: an icon drawable at index 0, title text at 1, colour at 2 and size at 3.
 * Click listeners set on this view are forwarded to the inner container, and the title setters
 * write straight to the title view.
 */
package com.app.seven.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.l_2;

import bd.Intrinsics;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import views.ViewUtils;

/**
 * Clickable profile row with an icon and a title.
 */

public final class ClickableProfileView extends LinearLayout {
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * The listener is placed on the container; because super is not called, the outer LinearLayout
     * gets no listener through this method.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.container.setOnClickListener(listener);
    }

    public final String getTitle() {
        return this.titleView.getText().toString();
    }

    public final void setTitle(String title) {
        Intrinsics.f("title", title);
        this.titleView.setText(title);
    }

    public final void setTitleSize(int size) {
        this.titleView.setTextSize(size);
    }

    public final void setTitleColor(int color) {
        this.titleView.setTextColor(color);
    }

    public final void setIcon(Drawable drawable) {
        Intrinsics.f("drawable", drawable);
        // The icon is made visible only when a drawable is set, so a row with no icon attribute
        // keeps the layout's own visibility for it.
        ViewUtils.setVisible(this.iconView, true);
        this.iconView.setImageDrawable(drawable);
    }

    public ClickableProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f("context", context);
        Intrinsics.f("attrs", attrs);
        new LinkedHashMap<>();
        LayoutInflater.from(context).inflate(R.layout.view_clickable_profile, this);
        View foundView = this.findViewById(R.id.containerClickableProfile);
        Intrinsics.e("findViewById(R.id.containerClickableProfile)", foundView);
        this.container = (LinearLayout) foundView;
        foundView = this.findViewById(R.id.ivClickableProfile);
        Intrinsics.e("findViewById(R.id.ivClickableProfile)", foundView);
        this.iconView = (ImageView) foundView;
        foundView = this.findViewById(R.id.tvClickableProfileTitle);
        Intrinsics.e("findViewById(R.id.tvClickableProfileTitle)", foundView);
        this.titleView = (TextView) foundView;
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, l_2.o_2, 0, 0);
        Intrinsics.e("context.obtainStyledAttr\u2026ickableProfileView, 0, 0)", attributeArray);

        try {
            Drawable drawable = attributeArray.getDrawable(0);
            if (drawable != null) {
                this.setIcon(drawable);
            }

            String title = attributeArray.getString(1);
            if (title != null) {
                this.setTitle(title);
            }

            // Missing attributes fall back to size 16 and the colorTextPrimary colour; setTextSize
            // treats the integer as scaled pixels.
            this.setTitleSize(attributeArray.getInteger(3, 16));
            this.setTitleColor(attributeArray.getColor(2, context.getResources().getColor(R.color.colorTextPrimary)));
        } finally {
            // The array is recycled in finally, so it is released even if a setter throws.
            attributeArray.recycle();

        }

    }
}
