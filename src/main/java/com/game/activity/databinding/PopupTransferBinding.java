/*
 * Wraps the popup_transfer layout, whose RelativeLayout root holds a submit text, two
 * EditTextWithDel inputs named for money and phone, an exchange-value text, a LinearLayout
 * container, tips and title texts, and two divider views, and also exposes the root as
 * rlLoginRoot. The inflate overloads inflate the layout and hand the root to bind, which resolves
 * nine children in field order and checks each. It then builds the binding with all ten view
 * references. The first child that cannot be found stops binding with an exception naming its
 * resource.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.EditTextWithDel;

public final class PopupTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditTextWithDel edtMoney;

  @NonNull
  public final EditTextWithDel edtPhone;

  @NonNull
  public final TextView exchangeValue;

  /**
   * Held as a LinearLayout, so the view under linSmscode in the layout must be a LinearLayout or
   * the lookup in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout linSmscode;

  /**
   * Refers to the same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlLoginRoot;

  @NonNull
  public final TextView txvLoginTips;

  @NonNull
  public final TextView txvLoginTitle;

  @NonNull
  public final View viewLoginLine1;

  @NonNull
  public final View viewLoginLine2;

  private PopupTransferBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditTextWithDel edtMoney, @NonNull EditTextWithDel edtPhone,
      @NonNull TextView exchangeValue, @NonNull LinearLayout linSmscode,
      @NonNull RelativeLayout rlLoginRoot, @NonNull TextView txvLoginTips,
      @NonNull TextView txvLoginTitle, @NonNull View viewLoginLine1, @NonNull View viewLoginLine2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtMoney = edtMoney;
    this.edtPhone = edtPhone;
    this.exchangeValue = exchangeValue;
    this.linSmscode = linSmscode;
    this.rlLoginRoot = rlLoginRoot;
    this.txvLoginTips = txvLoginTips;
    this.txvLoginTitle = txvLoginTitle;
    this.viewLoginLine1 = viewLoginLine1;
    this.viewLoginLine2 = viewLoginLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after a break id names the first missing view;
    // with edtMoney found but edtPhone absent, the message names edtPhone.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      // The lookup returns the type expected here, so a view with this ID that is not an
      // EditTextWithDel throws ClassCastException instead of the missing-view error.
      EditTextWithDel edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditTextWithDel edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.exchangeValue;
      TextView exchangeValue = ViewBindings.findChildViewById(rootView, id);
      if (exchangeValue == null) {
        break missingId;
      }

      id = R.id.linSmscode;
      // A missing container stops binding even though it is only a layout group, because every
      // field is required.
      LinearLayout linSmscode = ViewBindings.findChildViewById(rootView, id);
      if (linSmscode == null) {
        break missingId;
      }

      // The root is taken by casting rather than by ID lookup, because the search covers the views
      // under the root and not the root itself; no break is possible at this step.
      RelativeLayout rlLoginRoot = (RelativeLayout) rootView;

      id = R.id.txvLoginTips;
      TextView txvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginTips == null) {
        break missingId;
      }

      id = R.id.txvLoginTitle;
      TextView txvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_login_line_1;
      View viewLoginLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLine1 == null) {
        break missingId;
      }

      // The last lookup; reaching the line after it means all nine children were found.
      id = R.id.view_login_line_2;
      View viewLoginLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLine2 == null) {
        break missingId;
      }

      // The root is cast twice to the same object, once for the root field and once via
      // rlLoginRoot, so both require a RelativeLayout root.
      return new PopupTransferBinding((RelativeLayout) rootView, btnSubmit, edtMoney, edtPhone,
          exchangeValue, linSmscode, rlLoginRoot, txvLoginTips, txvLoginTitle, viewLoginLine1,
          viewLoginLine2);
    }
    // The resource name, such as one ending in id/view_login_line_1, identifies the missing entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
