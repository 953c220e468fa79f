// Stand-in for MPAndroidChart's Easing (the chart library is not served, and is not rebuilt):
// easing curves mapping elapsed fraction (0..1) to progress (0..1).
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /** Exponential ease-in: 2^(10(t-1)), starting flat and ending steep; exactly 0 at 0 and 1 at 1. */
    public static final EasingFunction EaseInExpo = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return t <= 0f ? 0f : (float) Math.pow(2, 10 * (Math.min(t, 1f) - 1));
        }
    };
}
