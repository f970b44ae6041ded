/*
 * Binds the popup_game_error layout: a LinearLayout root plus two TextViews, txvGameTips and
 * txvGameTitle. The root is exposed both through getRoot and as rlLoginRoot, which bind takes by
 * casting the root view rather than by lookup. Lookups run tips first, then title, and the first
 * missing one ends bind with a NullPointerException naming its ID.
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

public final class PopupGameErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout rlLoginRoot;

  @NonNull
  public final TextView txvGameTips;

  @NonNull
  public final TextView txvGameTitle;

  private PopupGameErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlLoginRoot,
      @NonNull TextView txvGameTips, @NonNull TextView txvGameTitle) {
    this.rootView = rootView;
    this.rlLoginRoot = rlLoginRoot;
    this.txvGameTips = txvGameTips;
    this.txvGameTitle = txvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the result is the layout root. When attachToParent is true the root
   * is then added to parent, which must be non-null.
   */
  @NonNull
  public static PopupGameErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_game_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no ID check. A root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout rlLoginRoot = (LinearLayout) rootView;

      id = R.id.txvGameTips;
      TextView txvGameTips = ViewBindings.findChildViewById(rootView, id);
      if (txvGameTips == null) {
        break missingId;
      }

      id = R.id.txvGameTitle;
      TextView txvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvGameTitle == null) {
        break missingId;
      }

      return new PopupGameErrorBinding((LinearLayout) rootView, rlLoginRoot, txvGameTips,
          txvGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
