// Stand-in for MPAndroidChart's LineDataSet (the chart library is not served, and is not rebuilt):
// a labelled list of entries plus the styling the app sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> mValues;
    private final String mLabel;
    private boolean mDrawValues = true;
    private boolean mDrawFilled;
    private float mLineWidth = 1f;
    private int mColor = Color.BLUE;

    /** Keeps the given list itself (null means no entries). */
    public LineDataSet(List<Entry> values, String label) {
        mValues = values == null ? new ArrayList<Entry>() : values;
        mLabel = label;
    }

    public int getEntryCount() { return mValues.size(); }
    public Entry getEntryForIndex(int index) { return mValues.get(index); }
    public String getLabel() { return mLabel; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
}
