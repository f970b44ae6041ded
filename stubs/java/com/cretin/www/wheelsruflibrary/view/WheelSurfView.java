// Replacement written for this app from its callers, not the vendor's code (the library is not
// served here). Does the real work: a lottery wheel drawing one sector per prize (colour, text,
// icon) over the ring image, with the go button in the centre; startRotate(n) turns it at least
// minTimes rounds and stops with sector n (1-based) under the pointer at the top.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A square view: onDraw paints the ring drawable, then the sectors, texts and icons on a canvas
 * turned by mAngle, which the animator in startRotate advances. startRotate reads mConfig, so it
 * needs a setConfig whose posted update has already run. With 6 sectors, position 3 and minTimes
 * 3, sweep is 60 and end is 1080 + (360 - 120) % 360 = 1320; turning the canvas 1320 degrees
 * carries sector 3, centred 120 degrees clockwise of the top, to 1440, a whole number of rounds.
 * If the angle left from the previous spin makes the distance less than minTimes rounds, one more
 * round is added.
 */
public class WheelSurfView extends RelativeLayout {

    private static final long MAX_DURATION = 5000;
    private final ImageView mGoImg;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private Builder mConfig;
    private Drawable mHuanDrawable;
    private RotateListener mRotateListener;
    // 转盘当前顺时针转过的角度
    private float mAngle;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mGoImg = new ImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mGoImg, params);
        mGoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRotateListener != null) {
                    mRotateListener.rotateBefore(mGoImg);
                }
            }
        });
    }

    /**
     * 每个 icon 按其扇区的角度旋转（第 i 个转 i*360/n 度），在转盘上与扇区文字同向；onDraw 不再旋转 icon
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        List<Bitmap> result = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            Matrix matrix = new Matrix();
            matrix.postRotate(i * 360f / bitmaps.size());
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    /**
     * May be called from any thread; the views are updated on the UI thread.
     */
    public void setConfig(final Builder builder) {
        post(new Runnable() {
            @Override
            public void run() {
                mConfig = builder;
                mHuanDrawable = getContext().getDrawable(builder.mHuanImgRes);
                mGoImg.setImageResource(builder.mGoImgRes);
                invalidate();
            }
        });
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    /**
     * 转动至少 minTimes 圈，停在第 position 块（从 1 开始）；时长 minTimes * varTime * 10 毫秒，最多 5 秒
     */
    public void startRotate(final int position) {
        float sweep = 360f / mConfig.mTypeNum;
        mAngle %= 360;
        float end = mConfig.mMinTimes * 360 + (360 - (position - 1) * sweep) % 360;
        if (end - mAngle < mConfig.mMinTimes * 360) {
            end += 360;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(mAngle, end);
        animator.setDuration(Math.min(MAX_DURATION, mConfig.mMinTimes * mConfig.mVarTime * 10L));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (float) animation.getAnimatedValue();
                invalidate();
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRotateListener != null) {
                    mRotateListener.rotateEnd(position, mConfig.mDeses[position - 1]);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 转盘是正方形：边长取宽度，高度受限时取两者较小值
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mConfig == null) {
            return;
        }
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 外圈图片画满整个转盘，扇区画在它里面
        if (mHuanDrawable != null) {
            mHuanDrawable.setBounds((int) (cx - size / 2f), (int) (cy - size / 2f), (int) (cx + size / 2f), (int) (cy + size / 2f));
            mHuanDrawable.draw(canvas);
        }
        float radius = size / 2f * 0.85f;
        int n = mConfig.mTypeNum;
        float sweep = 360f / n;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        // 第 i 块以顶部顺时针 i*sweep 度为中线
        for (int i = 0; i < n; i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mConfig.mColors[i % mConfig.mColors.length]);
            canvas.drawArc(mRect, -90 - sweep / 2 + i * sweep, sweep, true, mPaint);
        }
        mPaint.setColor(mConfig.mTextColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(radius / 9);
        for (int i = 0; i < n; i++) {
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            canvas.drawText(mConfig.mDeses[i], cx, cy - radius * 0.72f, mPaint);
            canvas.restore();

            if (mConfig.mIcons != null && i < mConfig.mIcons.size()) {
                // icon 已由 rotateBitmaps 转到扇区角度；按转后外框放大，使图案本身大小一致
                double rad = Math.toRadians(i * sweep);
                float x = cx + (float) (radius * 0.45f * Math.sin(rad));
                float y = cy - (float) (radius * 0.45f * Math.cos(rad));
                float half = radius * 0.14f * (float) (Math.abs(Math.cos(rad)) + Math.abs(Math.sin(rad)));
                canvas.drawBitmap(mConfig.mIcons.get(i), null, new RectF(x - half, y - half, x + half, y + half), mPaint);
            }
        }
        canvas.restore();
    }

    public static class Builder {

        private Integer[] mColors;
        private String[] mDeses;
        private int mTextColor;
        private List<Bitmap> mIcons;
        private int mHuanImgRes;
        private int mGoImgRes;
        private int mMinTimes;
        private int mVarTime;
        private int mTypeNum;

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        public Builder setmTextColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        public Builder setmHuanImgRes(int huanImgRes) {
            mHuanImgRes = huanImgRes;
            return this;
        }

        public Builder setmGoImgRes(int goImgRes) {
            mGoImgRes = goImgRes;
            return this;
        }

        public Builder setmMinTimes(int minTimes) {
            mMinTimes = minTimes;
            return this;
        }

        public Builder setmVarTime(int varTime) {
            mVarTime = varTime;
            return this;
        }

        /**
         * Ignored: there is one drawing mode (sectors drawn from this config).
         */
        public Builder setmType(int type) {
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
