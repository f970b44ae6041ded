/*
 * Wraps the view_empty_content layout, whose RelativeLayout root holds one title text, and gives
 * typed access to both. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the title by ID or throws naming that ID.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class ViewEmptyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvEmptyTitle;

  private ViewEmptyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvEmptyTitle) {
    this.rootView = rootView;
    this.txvEmptyTitle = txvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyContentBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it inline instead of through a labeled block.
    int id = R.id.txvEmptyTitle;
    TextView txvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
    if (txvEmptyTitle == null) {
      // getResourceName turns the numeric ID into its package:type/entry form, so the message
      // names txvEmptyTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
    return new ViewEmptyContentBinding((RelativeLayout) rootView, txvEmptyTitle);
  }
}
