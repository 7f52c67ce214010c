/*
 * Binds the cancel and confirm ShapeTextViews of the dlg_loginout_view layout under its
 * RelativeLayout root. Either inflate overload builds the layout and then calls bind. A caller
 * that already has the root can call bind directly. Bind requires both children and throws naming
 * whichever is missing first, so a returned binding never carries nulls.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;
import com.hjq.shape.view.ShapeTextView;

public final class DlgLoginoutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView loginCancelClick;

  @NonNull
  public final ShapeTextView loginOkClick;

  private DlgLoginoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView loginCancelClick, @NonNull ShapeTextView loginOkClick) {
    this.rootView = rootView;
    this.loginCancelClick = loginCancelClick;
    this.loginOkClick = loginOkClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLoginoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoginoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dlg_loginout_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoginoutViewBinding bind(@NonNull View rootView) {
    int id;
    // login_cancel_click is searched before login_ok_click, so if both are missing the exception
    // names login_cancel_click.
    missingId: {
      id = R.id.login_cancel_click;
      ShapeTextView loginCancelClick = ViewBindings.findChildViewById(rootView, id);
      if (loginCancelClick == null) {
        break missingId;
      }

      id = R.id.login_ok_click;
      ShapeTextView loginOkClick = ViewBindings.findChildViewById(rootView, id);
      if (loginOkClick == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DlgLoginoutViewBinding((RelativeLayout) rootView, loginCancelClick, loginOkClick);
    }
    // The resource name of the last ID tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
