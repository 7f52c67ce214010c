/*
 * Binds the back ImageView and the WebView of the activity_privacy layout under its RelativeLayout
 * root. Inflate creates the layout, optionally attaches it, and passes the root to bind. Bind
 * resolves both children by ID and throws with the first missing ID's resource name, so a returned
 * binding never holds a null field.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final WebView webviewPrivacy;

  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull WebView webviewPrivacy) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.webviewPrivacy = webviewPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attachment is done by addView
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // back_iv is checked before webview_privacy, so if both are absent the message names back_iv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.webview_privacy;
      WebView webviewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webviewPrivacy == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, backIv, webviewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
