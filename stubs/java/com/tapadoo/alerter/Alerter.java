// Replacement written for this app from its callers, not the vendor's code (the library is not
// served here). Does the real work: a bar with icon, title and text on the given colour, shown at
// the top of the activity's content for the given time; tapping it dismisses it.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alerter {

    private final Activity mActivity;
    private String mTitle;
    private String mText;
    private int mBackgroundColorRes;
    private int mIconRes;
    private int mIconColorFilter;
    private int mIconSizeRes;
    private boolean mTapToDismiss;
    private long mDuration = 3000;

    private Alerter(Activity activity) {
        mActivity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String title) {
        mTitle = title;
        return this;
    }

    public Alerter setText(String text) {
        mText = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        mBackgroundColorRes = colorRes;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    /**
     * The colour is applied to the icon with SRC_ATOP; 0 (transparent) leaves the icon as it is.
     */
    public Alerter setIconColorFilter(int color) {
        mIconColorFilter = color;
        return this;
    }

    public Alerter setIconSize(int dimenRes) {
        mIconSizeRes = dimenRes;
        return this;
    }

    /**
     * A tap on the alert dismisses it (no swipe gesture).
     */
    public Alerter enableSwipeToDismiss() {
        mTapToDismiss = true;
        return this;
    }

    public Alerter setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    /**
     * No-op: the alert covers only its own bar; the rest of the screen stays as it is.
     */
    public Alerter disableOutsideTouch() {
        return this;
    }

    /**
     * May be called from any thread; the view is added on the UI thread.
     */
    public void show() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final View alert = createView();
                FrameLayout content = mActivity.findViewById(android.R.id.content);
                content.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
                final Runnable dismiss = new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup parent = (ViewGroup) alert.getParent();
                        if (parent != null) {
                            parent.removeView(alert);
                        }
                    }
                };
                if (mTapToDismiss) {
                    alert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss.run();
                        }
                    });
                }
                alert.postDelayed(dismiss, mDuration);
            }
        });
    }

    private View createView() {
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(mActivity.getColor(mBackgroundColorRes));

        ImageView icon = new ImageView(mActivity);
        icon.setImageResource(mIconRes);
        icon.setColorFilter(mIconColorFilter);
        int iconSize = mActivity.getResources().getDimensionPixelSize(mIconSizeRes);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.setMarginEnd(padding);
        layout.addView(icon, iconParams);

        LinearLayout texts = new LinearLayout(mActivity);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(mActivity);
        title.setText(mTitle);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        title.getPaint().setFakeBoldText(true);
        texts.addView(title);
        TextView text = new TextView(mActivity);
        text.setText(mText);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        texts.addView(text);
        layout.addView(texts);
        return layout;
    }
}
