// Stand-in for MPAndroidChart's LineChart (the chart library is not served, and is not rebuilt):
// a plain View that draws nothing and keeps what the app sets, so tests can read it back.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private LineData mData;
    private MarkerView mMarker;
    private boolean mTouchEnabled = true;
    private boolean mPinchZoom;
    private String mNoDataText = "No chart data available.";
    private int mAnimationDurationX;
    private Easing.EasingFunction mAnimationEasingX;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public LineData getData() { return mData; }
    /**
     * Only keeps the data and asks for a redraw; MPAndroidChart's setData also recomputes the axis
     * ranges from the data, which this stub never does, so the axes keep only what the app sets on
     * them.
     */
    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoom; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataText(String text) { mNoDataText = text; }

    /** Keeps the duration and easing of the requested x animation; nothing is animated. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimationDurationX = durationMillis;
        mAnimationEasingX = easing;
        invalidate();
    }

    public int getAnimationDurationX() { return mAnimationDurationX; }
    public Easing.EasingFunction getAnimationEasingX() { return mAnimationEasingX; }
}
