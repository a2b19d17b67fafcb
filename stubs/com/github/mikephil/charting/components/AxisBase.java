package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase: the range, the label values (entries) computed from it,
 * the label formatter and the line/grid switches.
 */
public class AxisBase extends ComponentBase {
    public float[] entries = new float[0];
    private float minimum;
    private float maximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private DashPathEffect gridDashPathEffect;
    private ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        customMinimum = true;
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        maximum = max;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Sets the least step between labels and turns the rule on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The label text of entry index: the formatter's, or the value without a zero fraction. */
    public String getFormattedLabel(int index) {
        float value = entries[index];
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Sets the range from the data where no fixed minimum/maximum was set, and the label values:
     * labelCount evenly spaced values when forced, else steps of range / (labelCount - 1), at least
     * the granularity, starting at the first multiple of the step.
     */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) minimum = dataMin;
        if (!customMaximum) maximum = dataMax;
        float range = maximum - minimum;
        if (range <= 0f) {
            entries = new float[]{minimum};
            return;
        }
        if (forceLabels) {
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) entries[i] = minimum + range * i / (labelCount - 1);
            return;
        }
        float step = range / (labelCount - 1);
        if (granularityEnabled && step < granularity) step = granularity;
        double first = Math.ceil(minimum / step) * step;
        int count = 0;
        for (double v = first; v <= maximum + step * 1e-4; v += step) count++;
        entries = new float[count];
        for (int i = 0; i < count; i++) entries[i] = (float) (first + i * step);
    }
}
