// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served): the
// Builder calls made in com/base/ViewKt.kt, building a real GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    /**
     * This Builder has only five of the library Builder's setters. It has no setShape, so build
     * always gives a rectangle, and it has no ripple or state-list options.
     */
    public static class Builder {
        private float[] radii;
        private Integer solidColor;
        private int strokeWidth;
        private int strokeColor;
        private int[] gradientColors;

        /** Radii in px, in the order bottom-left, bottom-right, top-left, top-right. */
        public Builder setCornersRadius(int bottomLeft, int bottomRight, int topLeft, int topRight) {
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        /** Left-to-right gradient from startColor to endColor. */
        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (radii != null) drawable.setCornerRadii(radii);
            if (gradientColors != null) {
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                drawable.setColors(gradientColors);
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0 && strokeColor != 0) drawable.setStroke(strokeWidth, strokeColor);
            return drawable;
        }
    }
}
