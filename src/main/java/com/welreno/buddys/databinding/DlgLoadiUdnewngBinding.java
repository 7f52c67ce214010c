/*
 * Binds the single ImageView of the dlg_loadi_udnewng layout, whose root is a ShapeLinearLayout.
 * Inflate creates the layout, attaches it to a parent only when asked, and passes the root to
 * bind. Bind resolves the image by ID and throws with its resource name if it is absent.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DlgLoadiUdnewngBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLoadingIconFnwfwr;

  private DlgLoadiUdnewngBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivLoadingIconFnwfwr) {
    this.rootView = rootView;
    this.ivLoadingIconFnwfwr = ivLoadingIconFnwfwr;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returned as ShapeLinearLayout, so callers can use that class's own methods without casting.
    return rootView;
  }

  @NonNull
  public static DlgLoadiUdnewngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoadiUdnewngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment happens separately so that bind gets
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dlg_loadi_udnewng, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoadiUdnewngBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports iv_loading_icon_fnwfwr.
    missingId: {
      id = R.id.iv_loading_icon_fnwfwr;
      ImageView ivLoadingIconFnwfwr = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIconFnwfwr == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ShapeLinearLayout.
      return new DlgLoadiUdnewngBinding((ShapeLinearLayout) rootView, ivLoadingIconFnwfwr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
