package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for MPAndroidChart's LineData: the lines of a chart and their joint x range. */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Computed from the sets' current ranges on each call, while the library keeps a cached range
     * that notifyDataChanged refreshes.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (!set.getValues().isEmpty()) min = Math.min(min, set.xMin);
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (!set.getValues().isEmpty()) max = Math.max(max, set.xMax);
        return max;
    }

    public boolean isEmpty() {
        for (LineDataSet set : dataSets) if (!set.getValues().isEmpty()) return false;
        return true;
    }
}
