/*
 * Binds the views of the activity_add_content layout to typed fields: inflate loads the layout and
 * passes its root to bind, which looks up six required child views by ID and stores them, with the
 * root, in one object whose fields never change. Callers either inflate a new view tree or bind
 * one that is already inflated. Either way, a missing view ends in an exception that names its
 * resource, so a caller never receives a partly filled binding.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityAddContentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is the layout's outer LinearLayout, which
   * bind relies on when it casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTitleLr;

  @NonNull
  public final ShapeEditText inoutMoneyEt;

  @NonNull
  public final ImageView moneyBackIv;

  @NonNull
  public final TextView moneyTypeTitleTv;

  @NonNull
  public final ShapeTextView saveDataClick;

  @NonNull
  public final RecyclerView typeImgRv;

  private ActivityAddContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTitleLr, @NonNull ShapeEditText inoutMoneyEt,
      @NonNull ImageView moneyBackIv, @NonNull TextView moneyTypeTitleTv,
      @NonNull ShapeTextView saveDataClick, @NonNull RecyclerView typeImgRv) {
    this.rootView = rootView;
    this.addTitleLr = addTitleLr;
    this.inoutMoneyEt = inoutMoneyEt;
    this.moneyBackIv = moneyBackIv;
    this.moneyTypeTitleTv = moneyTypeTitleTv;
    this.saveDataClick = saveDataClick;
    this.typeImgRv = typeImgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is always false
    // here. When attachToParent is true, the root is added with addView instead. This keeps root
    // pointing at the layout's own root rather than the parent that inflate would return when
    // attaching, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_add_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a break leaves this labeled block, id
    // still holds the ID of the first view not found, and no later lookups run.
    missingId: {
      id = R.id.add_title_lr;
      LinearLayout addTitleLr = ViewBindings.findChildViewById(rootView, id);
      if (addTitleLr == null) {
        break missingId;
      }

      id = R.id.inout_money_et;
      ShapeEditText inoutMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (inoutMoneyEt == null) {
        break missingId;
      }

      id = R.id.money_back_iv;
      ImageView moneyBackIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackIv == null) {
        break missingId;
      }

      id = R.id.money_type_title_tv;
      TextView moneyTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.save_data_click;
      ShapeTextView saveDataClick = ViewBindings.findChildViewById(rootView, id);
      if (saveDataClick == null) {
        break missingId;
      }

      id = R.id.type_img_rv;
      RecyclerView typeImgRv = ViewBindings.findChildViewById(rootView, id);
      if (typeImgRv == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddContentBinding((LinearLayout) rootView, addTitleLr, inoutMoneyEt,
          moneyBackIv, moneyTypeTitleTv, saveDataClick, typeImgRv);
    }
    // Turns the numeric ID into its full resource name, so the message reads like
    // "pkg:id/type_img_rv" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
