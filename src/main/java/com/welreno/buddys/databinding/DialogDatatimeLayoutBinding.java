/*
 * Binds the date-time picker and the cancel and confirm ShapeTextViews of the
 * dialog_datatime_layout layout under a RelativeLayout root. Inflate builds the view tree,
 * attaches it to the parent only on request, and hands the root to bind. Bind looks up all three
 * children in a fixed order and throws naming the first one missing, so every field of a returned
 * binding is non-null.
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
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogDatatimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateTimePicker picker;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvConfirm;

  private DialogDatatimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DateTimePicker picker, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.picker = picker;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatatimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not resolved against any
    // container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatatimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_datatime_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatatimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, picker then stv_cancel then stv_confirm, so breaking
    // out leaves it on the ID that was not found.
    missingId: {
      id = R.id.picker;
      DateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new DialogDatatimeLayoutBinding((RelativeLayout) rootView, picker, stvCancel,
          stvConfirm);
    }
    // Converts the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
