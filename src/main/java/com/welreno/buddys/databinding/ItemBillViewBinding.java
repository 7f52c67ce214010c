/*
 * Binds the four children of the item_bill_view layout, three TextViews and one ImageView, under a
 * RelativeLayout root. Inflate creates the layout, attaches it to a parent only when asked, and
 * passes the root to bind. A caller with an existing root can call bind directly. Bind resolves
 * each child by ID in a fixed order and throws with the first missing one's resource name, so a
 * returned binding always has all four fields set.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class ItemBillViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final ImageView itemImgIv;

  @NonNull
  public final TextView itemMoneyTv;

  @NonNull
  public final TextView itemNameTv;

  private ItemBillViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContentTv,
      @NonNull ImageView itemImgIv, @NonNull TextView itemMoneyTv, @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemImgIv = itemImgIv;
    this.itemMoneyTv = itemMoneyTv;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it, which calling inflate(inflater, parent, false) relies on.
    View root = inflater.inflate(R.layout.item_bill_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if item_money_tv is absent, item_content_tv
    // and item_img_iv are found first, and the exception names item_money_tv without item_name_tv
    // being searched.
    missingId: {
      id = R.id.item_content_tv;
      TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_img_iv;
      ImageView itemImgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIv == null) {
        break missingId;
      }

      id = R.id.item_money_tv;
      TextView itemMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemBillViewBinding((RelativeLayout) rootView, itemContentTv, itemImgIv,
          itemMoneyTv, itemNameTv);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
