/*
 * Clips the drawn image to the largest circle centered in the view. The path is rebuilt on every
 * draw, so the circle follows size changes.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像: 绘制时裁剪为圆.
 */
public class NiceImageView extends AppCompatImageView {

    private final Path path = new Path();

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius uses the shorter side: a 200×100 view gets a circle of radius 50 centered at
        // (100, 50), which cuts off both sides.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the circular clip from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
