/*
 * Binds the custom_edittext_withdel layout, a LinearLayout root holding an EditText and an
 * ImageView. bind resolves the two children by id, then reuses the root as llRootETwithDel, and
 * the private constructor stores all three. The inflate overloads only inflate the layout and
 * delegate to bind.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class CustomEdittextWithdelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputETwithDel;

  @NonNull
  public final ImageView ivDelETwithDel;

  /**
   * Set from the root itself, so this field and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootETwithDel;

  private CustomEdittextWithdelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputETwithDel, @NonNull ImageView ivDelETwithDel,
      @NonNull LinearLayout llRootETwithDel) {
    this.rootView = rootView;
    this.etInputETwithDel = etInputETwithDel;
    this.ivDelETwithDel = ivDelETwithDel;
    this.llRootETwithDel = llRootETwithDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextWithdelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextWithdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is always the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_edittext_withdel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextWithdelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two lookups can fail. If both views are missing, the error names et_input_ETwithDel,
    // because it is checked first.
    missingId: {
      id = R.id.et_input_ETwithDel;
      EditText etInputETwithDel = ViewBindings.findChildViewById(rootView, id);
      if (etInputETwithDel == null) {
        break missingId;
      }

      id = R.id.iv_del_ETwithDel;
      ImageView ivDelETwithDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDelETwithDel == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a wrong root type throws ClassCastException only
      // once both children exist. The same cast is repeated for the rootView argument below.
      LinearLayout llRootETwithDel = (LinearLayout) rootView;

      return new CustomEdittextWithdelBinding((LinearLayout) rootView, etInputETwithDel,
          ivDelETwithDel, llRootETwithDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
