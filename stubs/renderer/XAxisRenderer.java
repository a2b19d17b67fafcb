package renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import chartutils.Transformer;
import chartutils.ViewPortHandler;

import components.XAxis;

/**
 * Stand-in for MPAndroidChart's YAxisRenderer under the renamed name the code subclasses
 * (app.ui.callbacks.BitmapChartRenderer, set as the chart's right-axis renderer): draws the labels
 * of a y axis beside the content. drawLabels is drawYLabels under that name; positions holds an
 * (x, y) pixel pair per label.
 */
public class XAxisRenderer {
    protected final ViewPortHandler viewPortHandler;
    protected final XAxis axis;
    protected final Transformer trans;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis axis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
        this.trans = trans;
        labelPaint.setColor(Color.BLACK);
    }

    /** Draws the axis labels: right-side labels start xOffset px right of the content. */
    public void renderAxisLabels(Canvas c) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] positions = new float[axis.entries.length * 2];
        for (int i = 0; i < axis.entries.length; i++) {
            positions[i * 2 + 1] = axis.entries[i];
        }
        trans.pointValuesToPixel(positions);
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        float fixedPosition = viewPortHandler.contentRight() + axis.xOffset;
        float offset = labelPaint.getTextSize() / 2.5f + axis.yOffset;
        drawLabels(c, fixedPosition, positions, offset);
    }

    protected void drawLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        labelPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < axis.entries.length; i++) {
            c.drawText(axis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
    }
}
