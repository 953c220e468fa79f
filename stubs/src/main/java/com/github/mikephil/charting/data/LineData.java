// Stand-in for MPAndroidChart's LineData (the chart library is not served, and is not rebuilt):
// the data sets one chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) { mDataSets = new ArrayList<LineDataSet>(Arrays.asList(dataSets)); }
    public LineDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }
}
