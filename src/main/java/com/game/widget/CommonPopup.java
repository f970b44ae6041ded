/*
 * Popup window built through its Builder. create inflates the layout, sizes it, applies animation,
 * background and outside-touch settings, then hands the inflated view and layout id to the
 * ViewInterface callback, so the caller binds children before showing. Showing and dismissing
 * change the host window's alpha, so the context must be an Activity.
 */
package com.game.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗: 由 Builder 按布局创建, 布局中的控件通过 ViewInterface 交给页面设置.
 * 显示时按 setBackGroundLevel 调暗页面窗口, 关闭时恢复.
 */
public class CommonPopup extends PopupWindow {

    /**
     * Called once from create with the inflated root before the popup is returned; layoutResId
     * lets one callback serve several layouts.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context context;
    /**
     * Window alpha applied while showing; 1.0 leaves the page unchanged.
     */
    private final float level;

    private CommonPopup(Context context, View view, int width, int height, float level) {
        super(view, width, height);
        this.context = context;
        this.level = level;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show overload is overridden, so showAsDropDown leaves the window alpha as it
        // is.
        setWindowAlpha(level);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Runs on every dismiss, including ones caused by outside touches, because PopupWindow
        // closes itself through dismiss.
        setWindowAlpha(1.0f);
        super.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // The cast throws ClassCastException when the builder was given a non-Activity context,
        // such as the application context.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width;
        private int height;
        /**
         * -1 is passed to setAnimationStyle unchanged when no style is set, and PopupWindow treats
         * -1 as its default animation.
         */
        private int animationStyle = -1;
        private ViewInterface listener;
        /**
         * The default of 1.0 means no dimming unless setBackGroundLevel is called.
         */
        private float level = 1.0f;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopup create() {
            // Inflated with a null root, so the layout root's own size params are dropped and the
            // popup size comes only from the builder.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            // Sizes of 0 or less, including unset fields, fall back to WRAP_CONTENT. For example,
            // setWidthAndHeight(600, 0) gives a popup 600 px wide with wrapped height.
            CommonPopup popup = new CommonPopup(context, view,
                    width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, level);
            popup.setAnimationStyle(animationStyle);
            // 透明背景, 外部点击才能生效
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // Runs before create returns, so the caller's bindings are in place before it
                // shows the popup.
                listener.getChildView(view, layoutResId);
            }
            return popup;
        }
    }
}
