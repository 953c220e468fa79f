// Stand-in for MPAndroidChart's ColorTemplate (the chart library is not served, and is not rebuilt):
// a palette of five soft colours (ARGB).
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            0xFF9CCC65, 0xFFFFEE58, 0xFFFFB74D, 0xFF4FC3F7, 0xFFF06292
    };
}
