/*
 * Binds the popup_lottery_result_2 layout: a RelativeLayout root with a required ImageView,
 * btnSubmit, and a required TextView, lotteryName. bind looks up btnSubmit, then lotteryName, and
 * throws a NullPointerException naming the first missing one. Otherwise it returns a binding whose
 * fields are all non-null.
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

public final class PopupLotteryResult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final TextView lotteryName;

  private PopupLotteryResult2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnSubmit,
      @NonNull TextView lotteryName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lotteryName = lotteryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLotteryResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so that the returned view is the layout root. With attachToParent true it is
   * then added to parent, which must be non-null.
   */
  @NonNull
  public static PopupLotteryResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_lottery_result_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLotteryResult2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only after btnSubmit was found. If lotteryName is missing, id now holds its ID, so
      // the error names lotteryName rather than btnSubmit.
      id = R.id.lotteryName;
      TextView lotteryName = ViewBindings.findChildViewById(rootView, id);
      if (lotteryName == null) {
        break missingId;
      }

      return new PopupLotteryResult2Binding((RelativeLayout) rootView, btnSubmit, lotteryName);
    }
    // getResourceName maps the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
