// Stand-in for MPAndroidChart's XAxis (the chart library is not served, and is not rebuilt):
// keeps the label angle and maximum the app sets.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
    private float mLabelRotationAngle;
    private float mAxisMaximum = Float.NaN;

    public float getLabelRotationAngle() { return mLabelRotationAngle; }
    public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }

    /** NaN until set, meaning "fit the data". */
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
}
