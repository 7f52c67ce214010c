/*
 * Binds the six named children of the fragment_income_view layout under a LinearLayout root: four
 * TextViews, the incomeRv RecyclerView and a nested LinearLayout. Inflate builds the layout,
 * attaches it to a parent only on request, and passes the root to bind. Bind resolves each child
 * in a fixed order and throws on the first one missing, so every field of a returned binding is
 * non-null. The layout differs from fragment_expenses_view's bound IDs only in using income_rv
 * where that one uses expenses_rv.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class FragmentIncomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allAmountTv;

  @NonNull
  public final RecyclerView incomeRv;

  @NonNull
  public final TextView thisDayTv;

  @NonNull
  public final TextView titleDayTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout xialaLr;

  private FragmentIncomeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView allAmountTv,
      @NonNull RecyclerView incomeRv, @NonNull TextView thisDayTv, @NonNull TextView titleDayTv,
      @NonNull TextView titleTv, @NonNull LinearLayout xialaLr) {
    this.rootView = rootView;
    this.allAmountTv = allAmountTv;
    this.incomeRv = incomeRv;
    this.thisDayTv = thisDayTv;
    this.titleDayTv = titleDayTv;
    this.titleTv = titleTv;
    this.xialaLr = xialaLr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build the root's layout params. Attaching is done below, because
    // inflating with true would return the parent to bind.
    View root = inflater.inflate(R.layout.fragment_income_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, and id then holds that child's ID. For example, a layout
    // lacking both this_day_tv and title_tv reports this_day_tv, since it is searched first.
    missingId: {
      id = R.id.all_amount_tv;
      TextView allAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (allAmountTv == null) {
        break missingId;
      }

      // The search is confined to views under rootView, so the same all_amount_tv or title_tv ID
      // in another inflated layout cannot be picked up here.
      id = R.id.income_rv;
      RecyclerView incomeRv = ViewBindings.findChildViewById(rootView, id);
      if (incomeRv == null) {
        break missingId;
      }

      id = R.id.this_day_tv;
      TextView thisDayTv = ViewBindings.findChildViewById(rootView, id);
      if (thisDayTv == null) {
        break missingId;
      }

      id = R.id.title_day_tv;
      TextView titleDayTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDayTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.xiala_lr;
      LinearLayout xialaLr = ViewBindings.findChildViewById(rootView, id);
      if (xialaLr == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentIncomeViewBinding((LinearLayout) rootView, allAmountTv, incomeRv,
          thisDayTv, titleDayTv, titleTv, xialaLr);
    }
    // The resource name of the missing ID is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
