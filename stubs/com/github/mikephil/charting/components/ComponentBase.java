package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's ComponentBase (MPAndroidChart is not served): what every chart part
 * has (enabled, offsets, text size and colour). Also stands for the chart's Description and Legend,
 * which the code only switches off. xOffset/yOffset are fields, as the code reads them.
 */
public class ComponentBase {
    public float xOffset = 5f;
    public float yOffset = 5f;
    private boolean enabled = true;
    private float textSize = dp(10f);
    private int textColor = Color.BLACK;

    static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** In pixels; the setter takes dp, as the library's does. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float sizeDp) {
        this.textSize = dp(sizeDp);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
