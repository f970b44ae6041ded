/*
 * Binds the popup_game_result layout: a RelativeLayout root and one required ImageView,
 * btnRedpacket. inflate creates the root and passes it to bind, which returns a binding or throws
 * a NullPointerException naming the missing ID.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class PopupGameResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRedpacket;

  private PopupGameResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRedpacket) {
    this.rootView = rootView;
    this.btnRedpacket = btnRedpacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRedpacket;
      ImageView btnRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (btnRedpacket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopupGameResultBinding((RelativeLayout) rootView, btnRedpacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
