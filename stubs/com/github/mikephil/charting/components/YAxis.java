package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis. The body is in components.XAxis, the name the code's label
 * renderer (app.ui.callbacks.BitmapChartRenderer) gives the y axis it is made with.
 */
public class YAxis extends components.XAxis {
    public enum AxisDependency {LEFT, RIGHT}

    public YAxis(AxisDependency dependency) {
        super(dependency);
    }
}
