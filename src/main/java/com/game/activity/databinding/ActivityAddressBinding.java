/*
 * Wraps the inflated activity_address layout so callers reach its buttons, list and top bar
 * through typed final fields instead of repeated view lookups. Both inflate overloads build the
 * view tree and pass it to bind, which builds the binding only once every required child is found.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class ActivityAddressBinding implements ViewBinding {
    /**
     * Top-level view of the layout, reachable only through getRoot, which narrows the ViewBinding
     * return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final RelativeLayout topLayout;

    private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
            @NonNull TextView btnBack, @NonNull RecyclerView rlList,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.rlList = rlList;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // while a non-null parent still supplies layout parameters; attaching by hand keeps the
        // binding wrapped around that root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID of the first child not found;
        // with btnBack and rlList both absent, only btnBack is reported.
        int id;
        missingId: {
            id = R.id.btnAdd;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.rlList;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Needs the layout's outer element to be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ActivityAddressBinding((RelativeLayout) rootView, btnAdd, btnBack, rlList,
                    topLayout);
        }
        // Turns the numeric ID into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
