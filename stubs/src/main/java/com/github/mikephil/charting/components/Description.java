// Stand-in for MPAndroidChart's Description (the chart library is not served, and is not rebuilt):
// keeps the caption text the app sets.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public String getText() { return mText; }
    public void setText(String text) { mText = text; }
}
