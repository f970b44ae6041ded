/*
 * Rebuilds its background once, in the constructor, as a rounded rectangle. A plain color
 * background from XML keeps its color. Any other background, or none at all, is replaced with one
 * in the current text color.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角文字块 (标签下划线): 背景换成同色的圆角矩形; 没有纯色背景时用文字颜色.
 */
public class RoundTextView extends AppCompatTextView {

    private static final float RADIUS_DP = 5;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(background instanceof ColorDrawable
                ? ((ColorDrawable) background).getColor() : getCurrentTextColor());
        drawable.setCornerRadius(RADIUS_DP * getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
