/*
 * Binds the activity_main layout, whose RelativeLayout root holds one required ImageView,
 * bb_login_logo. inflate creates the view tree and delegates to bind. bind returns a binding only
 * when that view is found, and otherwise throws with the view's resource name.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbLoginLogo;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bbLoginLogo) {
    this.rootView = rootView;
    this.bbLoginLogo = bbLoginLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens afterwards with addView, so bind
    // gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block leads either to the constructor or to the exception
    // below.
    missingId: {
      id = R.id.bb_login_logo;
      ImageView bbLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (bbLoginLogo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bbLoginLogo);
    }
    // Reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
