/*
 * Binds the item_market_view layout to typed fields. inflate builds the view tree from the layout
 * and passes it to bind. bind looks up five child views by id and wraps them, with the root, in a
 * holder whose fields never change. If any id is absent, bind throws a NullPointerException naming
 * the first one it missed, so renaming or removing one of these ids in the layout fails at bind
 * time.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

/**
 * A view binding for the item_market_view.xml layout, providing direct access to the views inside the layout.
 *
 * <p>Generated from the following layout files:</p>
 * <ul>
 *   <li>{@code layout/item_market_view.xml}</li>
 * </ul>
 */
public final class ItemMarketViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMarketDay;

  @NonNull
  public final ImageView itemMarketImg;

  @NonNull
  public final TextView itemMarketMoney;

  @NonNull
  public final TextView itemMarketName;

  @NonNull
  public final TextView itemMarketRate;

  /**
   * Private, so only bind creates instances, and only after all five lookups have returned a view.
   */
  private ItemMarketViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMarketDay,
      @NonNull ImageView itemMarketImg, @NonNull TextView itemMarketMoney,
      @NonNull TextView itemMarketName, @NonNull TextView itemMarketRate) {
    this.rootView = rootView;
    this.itemMarketDay = itemMarketDay;
    this.itemMarketImg = itemMarketImg;
    this.itemMarketMoney = itemMarketMoney;
    this.itemMarketName = itemMarketName;
    this.itemMarketRate = itemMarketRate;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemMarketViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemMarketViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so the inflater can still size the root from the
    // parent's layout params. Attaching is left to addView, and only when asked. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_market_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemMarketViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that lookup's id.
    // Reaching the return inside means every view was found.
    missingId: {
      id = R.id.item_market_day;
      TextView itemMarketDay = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketDay == null) {
        break missingId;
      }

      id = R.id.item_market_img;
      ImageView itemMarketImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketImg == null) {
        break missingId;
      }

      id = R.id.item_market_money;
      TextView itemMarketMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketMoney == null) {
        break missingId;
      }

      id = R.id.item_market_name;
      TextView itemMarketName = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketName == null) {
        break missingId;
      }

      id = R.id.item_market_rate;
      TextView itemMarketRate = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketRate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A view of another type passed to
      // bind throws ClassCastException.
      return new ItemMarketViewBinding((LinearLayout) rootView, itemMarketDay, itemMarketImg,
          itemMarketMoney, itemMarketName, itemMarketRate);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.welreno.buddys:id/item_market_rate" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
