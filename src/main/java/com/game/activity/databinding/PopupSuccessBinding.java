/*
 * Wraps the popup_success layout, whose LinearLayout root holds a submit text and a tips text, and
 * also exposes the root itself as rlLoginRoot. The inflate overloads inflate the layout and pass
 * the root to bind, which finds the two children by ID. If either is absent, bind throws with that
 * view's resource name.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class PopupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * This is the same object as rootView, set from the root in bind, not a separate child view.
   */
  @NonNull
  public final LinearLayout rlLoginRoot;

  @NonNull
  public final TextView txvLoginTips;

  private PopupSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout rlLoginRoot, @NonNull TextView txvLoginTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlLoginRoot = rlLoginRoot;
    this.txvLoginTips = txvLoginTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params; attaching is done below and
    // only when requested.
    View root = inflater.inflate(R.layout.popup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the missing view for
    // the message after the block.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, because the search covers the views
      // under the root and would not return the root itself; this step cannot break out of the
      // block.
      LinearLayout rlLoginRoot = (LinearLayout) rootView;

      id = R.id.txvLoginTips;
      TextView txvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginTips == null) {
        break missingId;
      }

      // The same cast object fills both the root and rlLoginRoot.
      return new PopupSuccessBinding((LinearLayout) rootView, btnSubmit, rlLoginRoot, txvLoginTips);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
