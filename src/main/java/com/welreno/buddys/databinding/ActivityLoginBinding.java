/*
 * Binds the activity_login layout to typed fields: a phone-number field, a code field, and two
 * shape text views that act as buttons. inflate loads the layout under an optional parent and
 * hands the root to bind. bind finds the four required children by ID and builds the binding only
 * if all of them exist. Otherwise it throws, naming the first missing ID.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; bind's cast requires this layout's outer view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView getOtpTv;

  @NonNull
  public final ShapeEditText inputCodeEt;

  @NonNull
  public final ShapeTextView loginClickTv;

  @NonNull
  public final ShapeEditText loginPhoneNumber;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView getOtpTv,
      @NonNull ShapeEditText inputCodeEt, @NonNull ShapeTextView loginClickTv,
      @NonNull ShapeEditText loginPhoneNumber) {
    this.rootView = rootView;
    this.getOtpTv = getOtpTv;
    this.inputCodeEt = inputCodeEt;
    this.loginClickTv = loginClickTv;
    this.loginPhoneNumber = loginPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own view. Attaching is done separately
    // with addView, only when requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break out of this label leaves the ID of the failing
    // lookup for the error message.
    missingId: {
      id = R.id.get_otp_tv;
      ShapeTextView getOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (getOtpTv == null) {
        break missingId;
      }

      id = R.id.input_code_et;
      ShapeEditText inputCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeEt == null) {
        break missingId;
      }

      id = R.id.login_click_tv;
      ShapeTextView loginClickTv = ViewBindings.findChildViewById(rootView, id);
      if (loginClickTv == null) {
        break missingId;
      }

      id = R.id.login_phone_number;
      ShapeEditText loginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumber == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, getOtpTv, inputCodeEt,
          loginClickTv, loginPhoneNumber);
    }
    // Converts the stored ID to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
