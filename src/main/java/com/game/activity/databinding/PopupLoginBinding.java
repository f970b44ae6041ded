/*
 * Binds the popup_login layout for typed access. Either inflate overload produces the
 * RelativeLayout root and passes it to bind, which looks up fourteen child views by ID in field
 * order. It builds the binding only when all fourteen are found. The root appears twice, through
 * getRoot and as rlLoginRoot, because bind takes that field from the root itself instead of
 * searching for it. A missing ID ends bind with a NullPointerException naming it, so callers never
 * receive a partly filled binding.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.EditTextWithDel;

public final class PopupLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditTextWithDel edtPhone;

  @NonNull
  public final EditTextWithDel edtSmscode;

  @NonNull
  public final ImageView imvCheckAgreement;

  @NonNull
  public final ImageView imvCheckAgreementSelect;

  @NonNull
  public final LinearLayout linSmscode;

  @NonNull
  public final LinearLayout privacyBtn;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlLoginRoot;

  @NonNull
  public final TextView txvGetCode;

  @NonNull
  public final TextView txvLoginTips;

  @NonNull
  public final TextView txvLoginTitle;

  @NonNull
  public final TextView txvReadAgreement;

  @NonNull
  public final TextView txvReadPrivacy;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewLoginLine1;

  @NonNull
  public final View viewLoginLine2;

  /**
   * Receives the root twice, as rootView and as rlLoginRoot; bind passes the same cast root for
   * both.
   */
  private PopupLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditTextWithDel edtPhone, @NonNull EditTextWithDel edtSmscode,
      @NonNull ImageView imvCheckAgreement, @NonNull ImageView imvCheckAgreementSelect,
      @NonNull LinearLayout linSmscode, @NonNull LinearLayout privacyBtn,
      @NonNull RelativeLayout rlLoginRoot, @NonNull TextView txvGetCode,
      @NonNull TextView txvLoginTips, @NonNull TextView txvLoginTitle,
      @NonNull TextView txvReadAgreement, @NonNull TextView txvReadPrivacy,
      @NonNull View viewLoginLine1, @NonNull View viewLoginLine2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtSmscode = edtSmscode;
    this.imvCheckAgreement = imvCheckAgreement;
    this.imvCheckAgreementSelect = imvCheckAgreementSelect;
    this.linSmscode = linSmscode;
    this.privacyBtn = privacyBtn;
    this.rlLoginRoot = rlLoginRoot;
    this.txvGetCode = txvGetCode;
    this.txvLoginTips = txvLoginTips;
    this.txvLoginTitle = txvLoginTitle;
    this.txvReadAgreement = txvReadAgreement;
    this.txvReadPrivacy = txvReadPrivacy;
    this.viewLoginLine1 = viewLoginLine1;
    this.viewLoginLine2 = viewLoginLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the returned view is the layout root rather than parent. When
   * attachToParent is true it is then added to parent, which must be non-null.
   */
  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the reported ID is the earliest missing one. With both
      // edtSmscode and txvGetCode absent, the message names edtSmscode.
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      // The lookup result is assigned to an EditTextWithDel variable, so a view with this ID of
      // another class throws ClassCastException at this assignment.
      EditTextWithDel edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSmscode;
      EditTextWithDel edtSmscode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmscode == null) {
        break missingId;
      }

      id = R.id.imvCheckAgreement;
      ImageView imvCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.imvCheckAgreementSelect;
      ImageView imvCheckAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckAgreementSelect == null) {
        break missingId;
      }

      id = R.id.linSmscode;
      LinearLayout linSmscode = ViewBindings.findChildViewById(rootView, id);
      if (linSmscode == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      LinearLayout privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      // Sits in field order between privacyBtn and txvGetCode but needs no null check, because it
      // is the root itself, cast; the child search does not match the root's own ID. A root that
      // is not a RelativeLayout throws ClassCastException here, after the first seven lookups have
      // passed.
      RelativeLayout rlLoginRoot = (RelativeLayout) rootView;

      id = R.id.txvGetCode;
      TextView txvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (txvGetCode == null) {
        break missingId;
      }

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

      id = R.id.txvReadAgreement;
      TextView txvReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txvReadAgreement == null) {
        break missingId;
      }

      id = R.id.txvReadPrivacy;
      TextView txvReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txvReadPrivacy == null) {
        break missingId;
      }

      // The resource IDs here are view_login_line_1 and view_login_line_2, while the fields use
      // camel case. A rename in the layout must be matched at these two lookups.
      id = R.id.view_login_line_1;
      View viewLoginLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLine1 == null) {
        break missingId;
      }

      id = R.id.view_login_line_2;
      View viewLoginLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLine2 == null) {
        break missingId;
      }

      return new PopupLoginBinding((RelativeLayout) rootView, btnLogin, edtPhone, edtSmscode,
          imvCheckAgreement, imvCheckAgreementSelect, linSmscode, privacyBtn, rlLoginRoot,
          txvGetCode, txvLoginTips, txvLoginTitle, txvReadAgreement, txvReadPrivacy,
          viewLoginLine1, viewLoginLine2);
    }
    // getResourceName maps the stored ID of the first missing view to its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
