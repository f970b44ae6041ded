/*
 * Binds the item_address layout: a RelativeLayout root with text views for name, phone, address
 * and isDefault, plus btnEdit and checked images. The three-argument inflate lets a container
 * supply layout parameters and attaches only when asked. bind then resolves six children by id in
 * order and hands them to the private constructor. The fields are set once and never reassigned.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * The root RelativeLayout; no public field holds it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnEdit, @NonNull ImageView checked, @NonNull TextView isDefault,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.btnEdit = btnEdit;
    this.checked = checked;
    this.isDefault = isDefault;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the view by hand means bind always gets the root of
   * the layout. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the layout had no isDefault view, address, btnEdit and checked would resolve, id would
    // stay at R.id.isDefault, and the exception message would carry its resource name. name and
    // phone would not be searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.checked;
      // The lookup's result is cast to ImageView without checking, so a view under this id of
      // another type throws ClassCastException here.
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast last, so a non-RelativeLayout root is detected only after all six
      // children are found.
      return new ItemAddressBinding((RelativeLayout) rootView, address, btnEdit, checked, isDefault,
          name, phone);
    }
    // Turns the first missing id into its resource name for the NullPointerException message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
