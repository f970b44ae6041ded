/*
 * Replaces its background in the constructor with a rounded rectangle of one fixed color,
 * converting the corner radius from dp to pixels with the display density.
 */
package com.game.widget.KProgress;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 加载提示框的背景: 半透明深色圆角矩形.
 */
public class BackgroundLayout extends LinearLayout {

    private static final float RADIUS_DP = 10;
    private static final int COLOR = 0xB0000000;

    public BackgroundLayout(Context context) {
        this(context, null);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(COLOR);
        // Example: at density 3.0 the 10 dp radius becomes 30 px.
        drawable.setCornerRadius(RADIUS_DP * getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
