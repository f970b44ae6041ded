/*
 * Binds the popup_game_level_pass_result layout, a RelativeLayout root holding one required
 * ImageView, btnRedpacketGet. Both inflate overloads feed into bind, the only caller of the
 * private constructor, so every instance has that image view set.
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

public final class PopupGameLevelPassResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRedpacketGet;

  private PopupGameLevelPassResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRedpacketGet) {
    this.rootView = rootView;
    this.btnRedpacketGet = btnRedpacketGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameLevelPassResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent afterwards only when attachToParent is
   * true. This keeps the returned view the layout root that bind expects.
   */
  @NonNull
  public static PopupGameLevelPassResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_game_level_pass_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameLevelPassResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRedpacketGet;
      ImageView btnRedpacketGet = ViewBindings.findChildViewById(rootView, id);
      if (btnRedpacketGet == null) {
        break missingId;
      }

      return new PopupGameLevelPassResultBinding((RelativeLayout) rootView, btnRedpacketGet);
    }
    // Reached only when the single lookup returned null. id still holds R.id.btnRedpacketGet,
    // whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
