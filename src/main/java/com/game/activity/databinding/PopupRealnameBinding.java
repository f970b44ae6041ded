/*
 * Wraps the popup_realname layout, whose RelativeLayout root holds a real-name button text, two
 * EditTextWithDel inputs named for card number and real name, tips and title texts, and two plain
 * divider views. The inflate overloads inflate the layout and pass the root to bind, which looks
 * up all seven children in a fixed order. It either returns a binding whose fields are all
 * non-null or throws naming the first ID it could not find. The fields are final, so a binding
 * keeps pointing at the views of the one hierarchy it was built from.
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
import com.game.widget.EditTextWithDel;

public final class PopupRealnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRealName;

  @NonNull
  public final EditTextWithDel edtCardNo;

  @NonNull
  public final EditTextWithDel edtRealName;

  @NonNull
  public final TextView txvLoginTips;

  @NonNull
  public final TextView txvRealNameTitle;

  /**
   * Typed as plain View, so only generic View methods are available through this field; bind
   * checks only that the view exists.
   */
  @NonNull
  public final View viewLoginLine1;

  @NonNull
  public final View viewLoginLine2;

  private PopupRealnameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRealName,
      @NonNull EditTextWithDel edtCardNo, @NonNull EditTextWithDel edtRealName,
      @NonNull TextView txvLoginTips, @NonNull TextView txvRealNameTitle,
      @NonNull View viewLoginLine1, @NonNull View viewLoginLine2) {
    this.rootView = rootView;
    this.btnRealName = btnRealName;
    this.edtCardNo = edtCardNo;
    this.edtRealName = edtRealName;
    this.txvLoginTips = txvLoginTips;
    this.txvRealNameTitle = txvRealNameTitle;
    this.viewLoginLine1 = viewLoginLine1;
    this.viewLoginLine2 = viewLoginLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container even
    // though the root is not attached here.
    View root = inflater.inflate(R.layout.popup_realname, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each records its ID first, so the error after the block
    // always names the earliest missing view.
    missingId: {
      id = R.id.btnRealName;
      TextView btnRealName = ViewBindings.findChildViewById(rootView, id);
      if (btnRealName == null) {
        break missingId;
      }

      id = R.id.edtCardNo;
      // The lookup returns whatever type the call site expects, so a view with this ID that is not
      // an EditTextWithDel fails with ClassCastException rather than the missing-view error.
      EditTextWithDel edtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNo == null) {
        break missingId;
      }

      id = R.id.edtRealName;
      EditTextWithDel edtRealName = ViewBindings.findChildViewById(rootView, id);
      if (edtRealName == null) {
        break missingId;
      }

      id = R.id.txvLoginTips;
      TextView txvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginTips == null) {
        break missingId;
      }

      id = R.id.txvRealNameTitle;
      TextView txvRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvRealNameTitle == null) {
        break missingId;
      }

      // The resource IDs use underscores while the fields use camel case, so renaming the ID in
      // the layout means changing this constant, not the field name.
      id = R.id.view_login_line_1;
      View viewLoginLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLine1 == null) {
        break missingId;
      }

      id = R.id.view_login_line_2;
      View viewLoginLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PopupRealnameBinding((RelativeLayout) rootView, btnRealName, edtCardNo,
          edtRealName, txvLoginTips, txvRealNameTitle, viewLoginLine1, viewLoginLine2);
    }
    // The resource name, such as one ending in id/view_login_line_2, makes the message point to
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
