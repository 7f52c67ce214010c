/*
 * Binds the six named children of the fragment_expenses_view layout under a LinearLayout root:
 * four TextViews, one RecyclerView and one nested LinearLayout. Inflate creates the layout,
 * attaches it only on request, and calls bind. Bind resolves each child by ID in a fixed order and
 * throws with the resource name of the first one absent. A returned binding therefore has every
 * field set. IDs such as all_amount_tv and title_tv are also used by FragmentIncomeViewBinding;
 * because lookups search only beneath the given root, the two layouts do not interfere.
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

public final class FragmentExpensesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allAmountTv;

  @NonNull
  public final RecyclerView expensesRv;

  @NonNull
  public final TextView thisDayTv;

  @NonNull
  public final TextView titleDayTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout xialaLr;

  private FragmentExpensesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allAmountTv, @NonNull RecyclerView expensesRv, @NonNull TextView thisDayTv,
      @NonNull TextView titleDayTv, @NonNull TextView titleTv, @NonNull LinearLayout xialaLr) {
    this.rootView = rootView;
    this.allAmountTv = allAmountTv;
    this.expensesRv = expensesRv;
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
  public static FragmentExpensesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_expenses_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it names the child that failed. For example,
    // if only xiala_lr is missing, the five earlier lookups succeed and the message names
    // xiala_lr.
    missingId: {
      id = R.id.all_amount_tv;
      TextView allAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (allAmountTv == null) {
        break missingId;
      }

      id = R.id.expenses_rv;
      RecyclerView expensesRv = ViewBindings.findChildViewById(rootView, id);
      if (expensesRv == null) {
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
      // xiala_lr is looked up as a LinearLayout; the type in the layout must be compatible, or the
      // assignment throws ClassCastException.
      LinearLayout xialaLr = ViewBindings.findChildViewById(rootView, id);
      if (xialaLr == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentExpensesViewBinding((LinearLayout) rootView, allAmountTv, expensesRv,
          thisDayTv, titleDayTv, titleTv, xialaLr);
    }
    // Converts the failing ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
