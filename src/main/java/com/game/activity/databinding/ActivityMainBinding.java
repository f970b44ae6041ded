/*
 * Wraps the inflated activity_main layout, whose root is a LinearLayout, exposing typed views for
 * the user avatar and name, the user-center and test-ad TextViews, a Button, a FrameLayout and an
 * inner container. Both inflate overloads inflate the layout and pass the result to bind. bind
 * finds each of the eight required children by ID in field order and throws on the first one
 * missing.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.NiceImageView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Typed LinearLayout because the layout's outer element is expected to be one; getRoot returns
     * this narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnTestAd;

    @NonNull
    public final TextView btnUserCenter;

    /**
     * Found by its own ID under the root, so it is a separate LinearLayout inside the root and not
     * the root itself. If the layout drops this ID, bind fails even though the root is also a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout express;

    /**
     * Typed as Button rather than TextView, so the element under this ID must be a Button or a
     * subclass for bind's assignment to succeed.
     */
    @NonNull
    public final Button gromoreBtn;

    /**
     * Typed as NiceImageView, so the element under this ID must be that widget class for bind's
     * unchecked cast to hold.
     */
    @NonNull
    public final NiceImageView imvUserAvatar;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView username;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTestAd,
            @NonNull TextView btnUserCenter, @NonNull LinearLayout container,
            @NonNull FrameLayout express, @NonNull Button gromoreBtn,
            @NonNull NiceImageView imvUserAvatar, @NonNull RelativeLayout topLayout,
            @NonNull TextView username) {
        this.rootView = rootView;
        this.btnTestAd = btnTestAd;
        this.btnUserCenter = btnUserCenter;
        this.container = container;
        this.express = express;
        this.gromoreBtn = gromoreBtn;
        this.imvUserAvatar = imvUserAvatar;
        this.topLayout = topLayout;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is always the layout root. The manual
        // addView that follows attaches it only on request, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Tracks the ID under search; when a lookup breaks out, it holds the first child that was
        // not found.
        int id;
        // Checks run top to bottom. If btnUserCenter and username are both absent, the break after
        // btnUserCenter leaves id on that ID, and username is never searched.
        missingId: {
            id = R.id.btnTestAd;
            TextView btnTestAd = ViewBindings.findChildViewById(rootView, id);
            if (btnTestAd == null) {
                break missingId;
            }

            id = R.id.btnUserCenter;
            TextView btnUserCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnUserCenter == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.express;
            FrameLayout express = ViewBindings.findChildViewById(rootView, id);
            if (express == null) {
                break missingId;
            }

            id = R.id.gromoreBtn;
            Button gromoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (gromoreBtn == null) {
                break missingId;
            }

            id = R.id.imvUserAvatar;
            NiceImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imvUserAvatar == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if the layout's outer element is not a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, btnTestAd, btnUserCenter,
                    container, express, gromoreBtn, imvUserAvatar, topLayout, username);
        }
        // Resolves the missing ID to its package-qualified resource name, so the error names the
        // layout entry to add rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
