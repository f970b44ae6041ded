/*
 * Binds the activity_wheel layout, whose root is a RelativeLayout, to typed fields for six child
 * views, including a WheelSurfView. The inflate overloads inflate the layout and call bind. bind
 * resolves each child by id in declaration order and builds the binding through the private
 * constructor. The fields never change after that.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.game.activity.R;

public final class ActivityWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  /**
   * Unlike container in ActivityMinesBinding, this is a separate child found by R.id.container,
   * not the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout express;

  @NonNull
  public final TextView lotteryNumTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final WheelSurfView wheelSurfView1;

  private ActivityWheelBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull LinearLayout container, @NonNull FrameLayout express,
      @NonNull TextView lotteryNumTv, @NonNull RelativeLayout topLayout,
      @NonNull WheelSurfView wheelSurfView1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.express = express;
    this.lotteryNumTv = lotteryNumTv;
    this.topLayout = topLayout;
    this.wheelSurfView1 = wheelSurfView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so bind always
   * receives the layout root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If any of the six ids is absent, id holds the first missing one when the block is left. For
    // example, a layout without express leaves id at R.id.express, and lotteryNumTv and the later
    // views are never searched.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.express;
      FrameLayout express = ViewBindings.findChildViewById(rootView, id);
      if (express == null) {
        break missingId;
      }

      id = R.id.lotteryNumTv;
      TextView lotteryNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wheelSurfView1;
      WheelSurfView wheelSurfView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView1 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ActivityWheelBinding((RelativeLayout) rootView, btnBack, container, express,
          lotteryNumTv, topLayout, wheelSurfView1);
    }
    // Turns the missing id into its resource name so the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
