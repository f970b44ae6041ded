/*
 * Binds the ad_cycle_view layout: a RelativeLayout root holding a ViewPager, a LinearLayout and a
 * TextView. inflate only inflates the layout and delegates to bind. bind takes the root as adRl,
 * resolves the three children by id and returns a binding whose fields stay fixed.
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
import androidx.viewpager.widget.ViewPager;

import com.game.activity.R;

public final class AdCycleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so adRl and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final TextView viewGroup2;

  private AdCycleViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ViewPager advPager, @NonNull LinearLayout viewGroup, @NonNull TextView viewGroup2) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.advPager = advPager;
    this.viewGroup = viewGroup;
    this.viewGroup2 = viewGroup2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_cycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCycleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // any child lookup.
      RelativeLayout adRl = (RelativeLayout) rootView;

      // The field advPager is found under the resource id adv_pager.
      id = R.id.adv_pager;
      ViewPager advPager = ViewBindings.findChildViewById(rootView, id);
      if (advPager == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // findChildViewById returns its result cast to the type the caller asks for, without
      // checking it. A view under this id that is not a TextView therefore throws
      // ClassCastException on assignment rather than yielding null.
      id = R.id.viewGroup2;
      TextView viewGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup2 == null) {
        break missingId;
      }

      return new AdCycleViewBinding((RelativeLayout) rootView, adRl, advPager, viewGroup,
          viewGroup2);
    }
    // Only a null lookup gets here; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
