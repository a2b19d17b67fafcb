/*
 * Draws the chart's x-axis labels as bitmaps instead of text. drawLabels walks the stored bitmap
 * list in order and places each image using the label positions array. Each placement is shifted
 * by axis offsets read from the chart view, which is looked up through the activity on every draw.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.app.main.rating.StoreRatingsActivity;
import com.github.mikephil.charting.charts.LineChart;

import dk.releaze.seveneleven.R;

import components.XAxis;

import java.util.ArrayList;

import renderer.XAxisRenderer;

import chartutils.Transformer;
import chartutils.ViewPortHandler;

public final class BitmapChartRenderer extends XAxisRenderer {

    public final ArrayList<Bitmap> bitmaps;

    public final StoreRatingsActivity activity;

    public BitmapChartRenderer(ArrayList<Bitmap> bitmaps, StoreRatingsActivity activity, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.bitmaps = bitmaps;
        this.activity = activity;
    }

    // draws one bitmap per label position instead of text
    @Override
    public final void drawLabels(Canvas c, float posX, float[] positions, float padding) {
        ArrayList<Bitmap> imageList = this.bitmaps;
        StoreRatingsActivity activity = this.activity;
        // The counter runs beside the for-each, so imageList.get(index) is the same bitmap as
        // image.
        int index = 0;
        for (Bitmap image : imageList) {
            Bitmap value = imageList.get(index);
            // Every bitmap shares one x, posX minus the right axis xOffset divided by 2.5. The y
            // comes from positions, which holds x,y pairs, so index 2 reads positions[5].
            // positions therefore needs at least two entries per bitmap.
            c.drawBitmap(value, posX - ((LineChart) activity.findViewCached(R.id.chart)).getAxisRight().xOffset / 2.5f,
                    (positions[index * 2 + 1] + padding) - ((LineChart) activity.findViewCached(R.id.chart)).getXAxis().yOffset, labelPaint);
            index++;
        }

    }
}
