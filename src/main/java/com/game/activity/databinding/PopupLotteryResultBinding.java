/*
 * Wraps the popup_lottery_result layout, whose LinearLayout root holds a submit text, an icon
 * image, a name text and a tips text, so callers reach those views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves each child by ID once and
 * passes them to the private constructor. A caller that already holds an inflated view can call
 * bind directly.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class PopupLotteryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView lotteryIcon;

  @NonNull
  public final TextView lotteryName;

  @NonNull
  public final TextView txvLoginTips;

  private PopupLotteryResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView lotteryIcon, @NonNull TextView lotteryName,
      @NonNull TextView txvLoginTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lotteryIcon = lotteryIcon;
    this.lotteryName = lotteryName;
    this.txvLoginTips = txvLoginTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent can still supply layout params
    // while attaching happens only on request below; attachToParent true therefore needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLotteryResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before checking the result, so a break leaves id naming the
    // first missing view; with btnSubmit found but lotteryIcon absent, the message names
    // lotteryIcon and the later lookups never run.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lotteryIcon;
      ImageView lotteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIcon == null) {
        break missingId;
      }

      id = R.id.lotteryName;
      TextView lotteryName = ViewBindings.findChildViewById(rootView, id);
      if (lotteryName == null) {
        break missingId;
      }

      id = R.id.txvLoginTips;
      TextView txvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupLotteryResultBinding((LinearLayout) rootView, btnSubmit, lotteryIcon,
          lotteryName, txvLoginTips);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/lotteryName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
