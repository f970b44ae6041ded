/*
 * Binds the activity_mines layout to typed fields for its twenty-two public child views, so
 * callers reach each view without their own lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves each child by id in a fixed order and passes them all
 * to the private constructor. Callers that already hold an inflated view can call bind directly.
 * After construction the binding only holds references that never change, and getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.NiceImageView;
import com.game.widget.RoundTextView;

public final class ActivityMinesBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; bind stores the same object in
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView btnAddress;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnLoginExit;

  @NonNull
  public final TextView btnRealName;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RelativeLayout btnTab1;

  @NonNull
  public final RelativeLayout btnTab2;

  @NonNull
  public final TextView btnTransfer;

  /**
   * Not found by id: bind assigns the root view itself here, so container and getRoot() are one
   * and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView freezeAccount;

  @NonNull
  public final TextView hasChange;

  @NonNull
  public final NiceImageView imvUserAvatar;

  @NonNull
  public final Space lineTitleCenter;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RoundTextView txvIncomeLine;

  @NonNull
  public final RoundTextView txvOutcomeLine;

  @NonNull
  public final TextView txvPointIncome;

  @NonNull
  public final TextView txvPointOutcome;

  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding. The argument order must match the call in bind, since several
   * arguments share a type and a swap would still compile.
   */
  private ActivityMinesBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView btnAddress, @NonNull TextView btnBack, @NonNull ImageView btnLoginExit,
      @NonNull TextView btnRealName, @NonNull ImageView btnRefresh,
      @NonNull RelativeLayout btnTab1, @NonNull RelativeLayout btnTab2,
      @NonNull TextView btnTransfer, @NonNull LinearLayout container,
      @NonNull TextView freezeAccount, @NonNull TextView hasChange,
      @NonNull NiceImageView imvUserAvatar, @NonNull Space lineTitleCenter, @NonNull TextView phone,
      @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2,
      @NonNull RoundTextView txvIncomeLine, @NonNull RoundTextView txvOutcomeLine,
      @NonNull TextView txvPointIncome, @NonNull TextView txvPointOutcome,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.account = account;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.btnLoginExit = btnLoginExit;
    this.btnRealName = btnRealName;
    this.btnRefresh = btnRefresh;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTransfer = btnTransfer;
    this.container = container;
    this.freezeAccount = freezeAccount;
    this.hasChange = hasChange;
    this.imvUserAvatar = imvUserAvatar;
    this.lineTitleCenter = lineTitleCenter;
    this.phone = phone;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.txvIncomeLine = txvIncomeLine;
    this.txvOutcomeLine = txvOutcomeLine;
    this.txvPointIncome = txvPointIncome;
    this.txvPointOutcome = txvPointOutcome;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityMinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the parent supplies layout parameters for the root. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityMinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned view the layout root rather than
    // the parent, which bind needs so it can cast the root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_mines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from activity_mines. A root that is not a LinearLayout
   * throws ClassCastException once the container cast is reached, and a root lacking a required id
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if btnRefresh is absent, the five views before it
    // resolve, id is left at R.id.btnRefresh, and the break jumps straight to the error below, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btnAddress;
      ImageView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLoginExit;
      ImageView btnLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginExit == null) {
        break missingId;
      }

      id = R.id.btnRealName;
      TextView btnRealName = ViewBindings.findChildViewById(rootView, id);
      if (btnRealName == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTab1;
      RelativeLayout btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      RelativeLayout btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      // Because the root doubles as container, this cast checks the root type before the remaining
      // lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.freezeAccount;
      TextView freezeAccount = ViewBindings.findChildViewById(rootView, id);
      if (freezeAccount == null) {
        break missingId;
      }

      id = R.id.hasChange;
      TextView hasChange = ViewBindings.findChildViewById(rootView, id);
      if (hasChange == null) {
        break missingId;
      }

      id = R.id.imvUserAvatar;
      NiceImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

      id = R.id.lineTitleCenter;
      Space lineTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleCenter == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rvList1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.txvIncomeLine;
      RoundTextView txvIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (txvIncomeLine == null) {
        break missingId;
      }

      id = R.id.txvOutcomeLine;
      RoundTextView txvOutcomeLine = ViewBindings.findChildViewById(rootView, id);
      if (txvOutcomeLine == null) {
        break missingId;
      }

      id = R.id.txvPointIncome;
      TextView txvPointIncome = ViewBindings.findChildViewById(rootView, id);
      if (txvPointIncome == null) {
        break missingId;
      }

      id = R.id.txvPointOutcome;
      TextView txvPointOutcome = ViewBindings.findChildViewById(rootView, id);
      if (txvPointOutcome == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no null reaches the constructor.
      return new ActivityMinesBinding((LinearLayout) rootView, account, btnAddress, btnBack,
          btnLoginExit, btnRealName, btnRefresh, btnTab1, btnTab2, btnTransfer, container,
          freezeAccount, hasChange, imvUserAvatar, lineTitleCenter, phone, rvList1, rvList2,
          txvIncomeLine, txvOutcomeLine, txvPointIncome, txvPointOutcome, username);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
