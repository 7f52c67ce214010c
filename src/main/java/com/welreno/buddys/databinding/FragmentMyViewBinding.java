/*
 * Binds the about, policy and update TextViews of the fragment_my_view layout under a LinearLayout
 * root. Inflate creates the layout, optionally attaches it, and calls bind. Bind resolves all
 * three children by ID in order and throws naming the first one absent, so a returned binding has
 * no null fields.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class FragmentMyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAboutClick;

  @NonNull
  public final TextView myPolicyClick;

  @NonNull
  public final TextView myUpdateClick;

  private FragmentMyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView myAboutClick,
      @NonNull TextView myPolicyClick, @NonNull TextView myUpdateClick) {
    this.rootView = rootView;
    this.myAboutClick = myAboutClick;
    this.myPolicyClick = myPolicyClick;
    this.myUpdateClick = myUpdateClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the view handed to bind is this layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_my_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is my_about_click, then my_policy_click, then my_update_click. id is overwritten
    // at each step, so a break reports the first one missing.
    missingId: {
      id = R.id.my_about_click;
      TextView myAboutClick = ViewBindings.findChildViewById(rootView, id);
      if (myAboutClick == null) {
        break missingId;
      }

      id = R.id.my_policy_click;
      TextView myPolicyClick = ViewBindings.findChildViewById(rootView, id);
      if (myPolicyClick == null) {
        break missingId;
      }

      id = R.id.my_update_click;
      TextView myUpdateClick = ViewBindings.findChildViewById(rootView, id);
      if (myUpdateClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new FragmentMyViewBinding((LinearLayout) rootView, myAboutClick, myPolicyClick,
          myUpdateClick);
    }
    // Converts the failing ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
