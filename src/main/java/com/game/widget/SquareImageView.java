/*
 * Forces a square size after normal measuring by reusing the measured width as the height.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形图片: 高度等于宽度.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored: a view measured 300 px wide becomes 300 px tall even when
        // the parent offers less height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
