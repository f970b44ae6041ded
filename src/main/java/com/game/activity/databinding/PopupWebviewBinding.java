/*
 * Wraps the popup_webview layout, whose RelativeLayout root holds a title text and a WebView, and
 * also exposes the root itself as rlLoginRoot. The inflate overloads inflate the layout and pass
 * the root to bind, which finds the title and the WebView by ID. If either is absent, bind throws
 * naming that view.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;

public final class PopupWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind sets it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlLoginRoot;

  @NonNull
  public final TextView txvLoginTitle;

  @NonNull
  public final WebView webView;

  private PopupWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoginRoot, @NonNull TextView txvLoginTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlLoginRoot = rlLoginRoot;
    this.txvLoginTitle = txvLoginTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first and cannot break out, since the search covers the views under the
      // root, not the root itself; a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout rlLoginRoot = (RelativeLayout) rootView;

      id = R.id.txvLoginTitle;
      TextView txvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLoginTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this ID must be a WebView; any other type causes a cast failure rather than
      // the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopupWebviewBinding((RelativeLayout) rootView, rlLoginRoot, txvLoginTitle,
          webView);
    }
    // id still holds whichever of the two IDs was being checked when the break happened, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
