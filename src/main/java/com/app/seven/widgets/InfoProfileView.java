/*
 * Custom row widget showing a title and a value, inflated from view_info_profile into itself. The
 * constructor finds the container and both text views, then reads the title from styled attribute
 * index 0 and the value from index 1, leaving the layout's text in place where an attribute is
 * absent. Click listeners are attached to the inner container, and the value's text and colour can
 * be changed afterwards through its setters.
 */
package com.app.seven.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.l_2;

import bd.Intrinsics;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

public final class InfoProfileView extends LinearLayout {

    public final TextView valueView;
    public final LinearLayout container;
    public final TextView titleView;

    public final String getValue() {
        return this.valueView.getText().toString();
    }

    public final void setTitle(String title) {
        Intrinsics.f("title", title);
        this.titleView.setText(title);
    }

    /**
     * Despite the parameter name, this writes to the value view, not the title.
     */
    public final void setValue(String title) {
        Intrinsics.f("title", title);
        this.valueView.setText(title);
    }

    public final void setValueColor(int color) {
        this.valueView.setTextColor(color);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Because super is not called, only the inner container receives the listener.
        this.container.setOnClickListener(listener);
    }

    public InfoProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f("context", context);
        Intrinsics.f("attrs", attrs);
        new LinkedHashMap<>();

        LayoutInflater.from(context).inflate(R.layout.view_info_profile, this);
        View foundView = this.findViewById(R.id.containerInfoProfile);
        Intrinsics.e("findViewById(R.id.containerInfoProfile)", foundView);
        this.container = (LinearLayout) foundView;
        foundView = this.findViewById(R.id.tvInfoProfileTitle);
        Intrinsics.e("findViewById(R.id.tvInfoProfileTitle)", foundView);
        this.titleView = (TextView) foundView;
        foundView = this.findViewById(R.id.tvInfoProfileValue);
        Intrinsics.e("findViewById(R.id.tvInfoProfileValue)", foundView);
        this.valueView = (TextView) foundView;

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, l_2.p, 0, 0);
        Intrinsics.e("context.obtainStyledAttr\u2026le.InfoProfileView, 0, 0)", attributeArray);

        try {
            String title = attributeArray.getString(0);
            if (title != null) {
                this.setTitle(title);
            }

            String value = attributeArray.getString(1);
            if (value != null) {
                this.setValue(value);
            }
        } finally {
            // The array is recycled even when setTitle or setValue throws, so the TypedArray is
            // never left unreleased.
            attributeArray.recycle();

        }

    }
}
