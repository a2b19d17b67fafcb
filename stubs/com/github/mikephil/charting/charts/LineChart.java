/*
 * Draws the line data straight onto a plain View, working out everything again on each onDraw.
 * calculate sets the axis ranges, the content offsets and both transformers, and the drawing order
 * is grid, x axis, data sets, then y labels. Unlike MPAndroidChart's LineChart, it handles no
 * touch, and setData only stores the data and redraws.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

import chartutils.Transformer;
import chartutils.ViewPortHandler;
import renderer.XAxisRenderer;

/**
 * Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served): a view that draws its
 * line data against the left or right y axis, with the x labels below or above, the y labels by the
 * axis renderers (which the code can replace) and the axis grid lines. Touch selection is not
 * drawn: the code turns tap and drag highlighting off.
 */
public class LineChart extends View {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftAxisTransformer = new Transformer(viewPortHandler);
    private final Transformer rightAxisTransformer = new Transformer(viewPortHandler);
    /**
     * Description and legend are only held for callers to configure. This stub never draws them,
     * whereas MPAndroidChart draws both when they are enabled.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private XAxisRenderer rendererLeftYAxis = new XAxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
    private XAxisRenderer rendererRightYAxis = new XAxisRenderer(viewPortHandler, axisRight, rightAxisTransformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener selectionListener;
    /**
     * Defaults to true here, while MPAndroidChart's BarLineChartBase defaults to drawing no grid
     * background.
     */
    private boolean drawGridBackground = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /**
     * Only stored. With no touch handling here the listener is never called, unlike
     * MPAndroidChart, which calls it when a value is highlighted.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Extra space (dp) around the content, besides the space the axes take. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /**
     * This flag, the drag flag and the double-tap zoom flag are only stored and change nothing,
     * since this stub handles no gestures.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    public XAxisRenderer getRendererRightYAxis() {
        return rendererRightYAxis;
    }

    public void setRendererRightYAxis(XAxisRenderer renderer) {
        this.rendererRightYAxis = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        calculate();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.content, paint);
        }
        drawGrid(canvas, axisLeft, leftAxisTransformer);
        drawGrid(canvas, axisRight, rightAxisTransformer);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        rendererLeftYAxis.renderAxisLabels(canvas);
        rendererRightYAxis.renderAxisLabels(canvas);
    }

    /** Axis ranges and labels from the data, the offsets they need, and the value-to-pixel maps. */
    private void calculate() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        calculateY(axisLeft);
        calculateY(axisRight);
        paint.setTextSize(xAxis.getTextSize());
        float labelHeight = paint.getTextSize();
        float left = dp(extraLeft) + yAxisSpace(axisLeft);
        float right = dp(extraRight) + yAxisSpace(axisRight);
        float top = dp(extraTop) + dp(10f);
        float bottom = dp(extraBottom) + dp(10f);
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight + xAxis.yOffset;
            } else {
                top += labelHeight + xAxis.yOffset;
            }
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, right, bottom);
        float xRange = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        leftAxisTransformer.prepareMatrixValuePx(xAxis.getAxisMinimum(), xRange,
                axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum(), axisLeft.getAxisMinimum());
        rightAxisTransformer.prepareMatrixValuePx(xAxis.getAxisMinimum(), xRange,
                axisRight.getAxisMaximum() - axisRight.getAxisMinimum(), axisRight.getAxisMinimum());
    }

    private void calculateY(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency()) continue;
            for (Entry entry : set.getValues()) {
                min = Math.min(min, entry.getY());
                max = Math.max(max, entry.getY());
            }
        }
        // An axis with no data set on it falls back to the range 0 to 1 here. MPAndroidChart's
        // ChartData instead gives such an axis the other axis's range.
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        axis.calculate(min, max);
    }

    private float yAxisSpace(YAxis axis) {
        if (!axis.isEnabled()) return dp(10f);
        paint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (int i = 0; i < axis.entries.length; i++) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(i)));
        }
        return widest + axis.xOffset * 2;
    }

    private void drawGrid(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        float[] pts = new float[axis.entries.length * 2];
        for (int i = 0; i < axis.entries.length; i++) pts[i * 2 + 1] = axis.entries[i];
        transformer.pointValuesToPixel(pts);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        paint.setPathEffect(axis.getGridDashPathEffect());
        for (int i = 0; i < axis.entries.length; i++) {
            canvas.drawLine(viewPortHandler.contentLeft(), pts[i * 2 + 1], viewPortHandler.contentRight(), pts[i * 2 + 1], paint);
        }
        paint.setPathEffect(null);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        float[] pts = new float[xAxis.entries.length * 2];
        for (int i = 0; i < xAxis.entries.length; i++) pts[i * 2] = xAxis.entries[i];
        rightAxisTransformer.pointValuesToPixel(pts);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? viewPortHandler.contentBottom() : viewPortHandler.contentTop();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(viewPortHandler.contentLeft(), lineY, viewPortHandler.contentRight(), lineY, paint);
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < xAxis.entries.length; i++) {
                canvas.drawLine(pts[i * 2], viewPortHandler.contentTop(), pts[i * 2], viewPortHandler.contentBottom(), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xAxis.getTextSize());
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? lineY + xAxis.yOffset + paint.getTextSize() : lineY - xAxis.yOffset;
        for (int i = 0; i < xAxis.entries.length; i++) {
            canvas.drawText(xAxis.getFormattedLabel(i), pts[i * 2], textY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        float[] pts = new float[values.size() * 2];
        for (int i = 0; i < values.size(); i++) {
            pts[i * 2] = values.get(i).getX();
            pts[i * 2 + 1] = values.get(i).getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        for (int i = 2; i < pts.length; i += 2) {
            canvas.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (int i = 0; i < pts.length; i += 2) {
            canvas.drawCircle(pts[i], pts[i + 1], dp(set.getCircleRadius()), paint);
        }
        if (set.isDrawValuesEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(9f));
            for (int i = 0; i < values.size(); i++) {
                canvas.drawText(String.valueOf(values.get(i).getY()), pts[i * 2], pts[i * 2 + 1] - dp(set.getCircleRadius()) - dp(2f), paint);
            }
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
