/*
 * Wraps the item_has_change layout: it inflates the layout or takes an already inflated root,
 * looks up fourteen child views by ID, and holds them as public final fields next to the
 * RoundLinearLayout root. Both inflate overloads end in bind. Because the constructor is private,
 * bind is the only path to an instance. bind checks each ID in a fixed order and stops with a
 * NullPointerException naming the first ID that has no view, so a returned binding holds no null
 * field.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.RoundLinearLayout;
import com.game.widget.SquareImageView;

public final class ItemHasChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnAddress;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryNo;

  @NonNull
  public final TextView exchangeValue;

  @NonNull
  public final TextView exchangeValue2;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final TextView receiveTel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the NonNull
   * annotations hold for each field.
   */
  private ItemHasChangeBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView btnAddress,
      @NonNull TextView content, @NonNull TextView deliveryName, @NonNull TextView deliveryNo,
      @NonNull TextView exchangeValue, @NonNull TextView exchangeValue2,
      @NonNull SquareImageView image, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView receiveAddress, @NonNull TextView receiveName, @NonNull TextView receiveTel,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.content = content;
    this.deliveryName = deliveryName;
    this.deliveryNo = deliveryNo;
    this.exchangeValue = exchangeValue;
    this.exchangeValue2 = exchangeValue2;
    this.image = image;
    this.name = name;
    this.number = number;
    this.receiveAddress = receiveAddress;
    this.receiveName = receiveName;
    this.receiveTel = receiveTel;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
   * parent instead of the inflated view when that flag is true, and bind needs the layout's own
   * root. Passing parent still lets it supply layout params. When attachToParent is true, parent
   * must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemHasChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_has_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasChangeBinding bind(@NonNull View rootView) {
    // Each step stores the ID in id before its lookup. When a lookup returns null and the labeled
    // block is left, id therefore names the missing view. Lookups stop at the first miss: if both
    // content and time were absent, the message would name content only.
    int id;
    missingId: {
      id = R.id.btnAddress;
      TextView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deliveryName;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.deliveryNo;
      TextView deliveryNo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNo == null) {
        break missingId;
      }

      id = R.id.exchangeValue;
      TextView exchangeValue = ViewBindings.findChildViewById(rootView, id);
      if (exchangeValue == null) {
        break missingId;
      }

      id = R.id.exchangeValue2;
      TextView exchangeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeValue2 == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receiveName;
      TextView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receiveTel;
      TextView receiveTel = ViewBindings.findChildViewById(rootView, id);
      if (receiveTel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RoundLinearLayout.
      return new ItemHasChangeBinding((RoundLinearLayout) rootView, btnAddress, content,
          deliveryName, deliveryNo, exchangeValue, exchangeValue2, image, name, number,
          receiveAddress, receiveName, receiveTel, status, time);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // for example a name ending in id/btnAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
