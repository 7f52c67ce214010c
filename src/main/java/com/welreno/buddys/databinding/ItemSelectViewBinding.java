/*
 * Binds the item_select_view layout, whose one required child is an ImageView. inflate creates the
 * tree and hands it to bind. bind finds the icon by id and pairs it with the RelativeLayout root.
 * If the icon id is missing, bind throws a NullPointerException carrying the resource name of that
 * id.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

/**
 * A view binding for the item_select_view.xml layout, providing direct access to the views inside the layout.
 *
 * <p>Generated from the following layout files:</p>
 * <ul>
 *   <li>{@code layout/item_select_view.xml}</li>
 * </ul>
 */
public final class ItemSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  private ItemSelectViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgIcon) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemSelectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemSelectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation, but the view is attached only through
    // addView below. That means a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemSelectViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported by name.
    int id;
    // With a single lookup, breaking out of this block always reports item_img_icon.
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemSelectViewBinding((RelativeLayout) rootView, itemImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
