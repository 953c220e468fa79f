// Stand-in for MPAndroidChart's YAxis (the chart library is not served, and is not rebuilt):
// the app only switches it on or off and colours it, which ComponentBase keeps.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
