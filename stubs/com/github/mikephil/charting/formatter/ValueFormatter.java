package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart's ValueFormatter: the text of an axis or data value. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
