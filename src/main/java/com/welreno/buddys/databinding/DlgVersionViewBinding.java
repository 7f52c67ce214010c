/*
 * Binds the one ShapeTextView of the dlg_version_view layout under its RelativeLayout root.
 * Inflate builds the layout, optionally attaches it, and passes the root to bind. Bind resolves
 * version_click by ID and throws with its resource name if it cannot be found.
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

public final class DlgVersionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView versionClick;

  private DlgVersionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView versionClick) {
    this.rootView = rootView;
    this.versionClick = versionClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVersionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVersionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params; attaching is done below so that bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.dlg_version_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVersionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports version_click.
      id = R.id.version_click;
      ShapeTextView versionClick = ViewBindings.findChildViewById(rootView, id);
      if (versionClick == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new DlgVersionViewBinding((RelativeLayout) rootView, versionClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
