/*
 * Gives itself a white rounded background and clips its children to that background's outline,
 * with the radius converted from dp to pixels.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 白色圆角 LinearLayout, 子视图按圆角裁剪.
 */
public class RoundLinearLayout extends LinearLayout {

    private static final float RADIUS_DP = 8;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(RADIUS_DP * getResources().getDisplayMetrics().density);
        setBackground(drawable);
        // Clipping follows the background's outline, so replacing the background later changes the
        // clip shape as well.
        setClipToOutline(true);
    }
}
