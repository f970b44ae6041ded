/*
 * Wraps the inflated activity_address_edit layout, giving typed access to three EditTextWithDel
 * inputs, a Switch, the back and save TextViews, and the top bar. Both inflate overloads create
 * the view tree and hand it to bind. bind checks the nine required children in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first ID not
 * found.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.EditTextWithDel;

public final class ActivityAddressEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditTextWithDel etAddress;

    @NonNull
    public final EditTextWithDel etName;

    @NonNull
    public final EditTextWithDel etPhone;

    /**
     * Declared as a TextView, unlike the three EditTextWithDel fields, so the layout element with
     * this ID must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView etTitle;

    /**
     * Typed as android.widget.Switch, so the layout must use that widget class, or a subclass,
     * under this ID.
     */
    @NonNull
    public final Switch swDefaultSetting;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView txvDefalutTitle;

    private ActivityAddressEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
            @NonNull TextView btnSave, @NonNull EditTextWithDel etAddress,
            @NonNull EditTextWithDel etName, @NonNull EditTextWithDel etPhone,
            @NonNull TextView etTitle, @NonNull Switch swDefaultSetting,
            @NonNull RelativeLayout topLayout, @NonNull TextView txvDefalutTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTitle = etTitle;
        this.swDefaultSetting = swDefaultSetting;
        this.topLayout = topLayout;
        this.txvDefalutTitle = txvDefalutTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters and attaching is done by hand below, so
        // the returned binding always wraps the inflated root and never the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressEditBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being searched; a break leaves it on the missing one, which drives
        // the exception message after the block.
        int id;
        // Lookups run in field order and stop at the first failure. If etName and etPhone are both
        // absent, only etName is reported, and the later lookups never run.
        missingId: {
            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditTextWithDel etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etName;
            EditTextWithDel etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditTextWithDel etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etTitle;
            TextView etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.swDefaultSetting;
            // findChildViewById casts to the variable's type without checking it, so a different
            // widget under this ID fails with ClassCastException on assignment rather than
            // breaking to the missing-view path.
            Switch swDefaultSetting = ViewBindings.findChildViewById(rootView, id);
            if (swDefaultSetting == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.txvDefalutTitle;
            TextView txvDefalutTitle = ViewBindings.findChildViewById(rootView, id);
            if (txvDefalutTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root cast assumes the layout's
            // outer element is a RelativeLayout.
            return new ActivityAddressEditBinding((RelativeLayout) rootView, btnBack, btnSave,
                    etAddress, etName, etPhone, etTitle, swDefaultSetting, topLayout, txvDefalutTitle);
        }
        // getResourceName maps the ID to its package-qualified name, so the NullPointerException
        // names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
