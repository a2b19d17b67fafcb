package components;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;

/**
 * Stand-in for MPAndroidChart's YAxis under the renamed name the code's label renderer
 * (app.ui.callbacks.BitmapChartRenderer, made with chart.axisRight) uses: the vertical axis of one
 * side. com.github.mikephil.charting.components.YAxis is its real-named subclass.
 */
public class XAxis extends AxisBase {
    private final YAxis.AxisDependency dependency;

    protected XAxis(YAxis.AxisDependency dependency) {
        this.dependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return dependency;
    }
}
