/*
 * Binds the activity_home layout to typed fields. The root is a RelativeLayout, and bind looks up
 * twelve required child views beneath it: the title, the add button, the swipe-refresh container,
 * the two page FrameLayouts, and the bottom bar with its three tab rows and icons. inflate only
 * creates the view tree and then delegates to bind, so both entry points share the same checks. A
 * missing view stops construction with an exception naming that view's resource, and a binding
 * object is created only once every lookup has succeeded. After construction the fields are final,
 * so the binding always points at the same view instances for its whole life.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout to match the layout's outer element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickAddDataIv;

  @NonNull
  public final ImageView homExpensesIcon;

  @NonNull
  public final LinearLayout homExpensesLr;

  @NonNull
  public final ImageView homIncomeIcon;

  @NonNull
  public final LinearLayout homIncomeLr;

  @NonNull
  public final FrameLayout homMoneyPageFl;

  @NonNull
  public final ImageView homMyIcon;

  @NonNull
  public final LinearLayout homMyLr;

  @NonNull
  public final FrameLayout homMyPageFl;

  @NonNull
  public final SwipeRefreshLayout homRefresh;

  @NonNull
  public final LinearLayout homeBottomBar;

  @NonNull
  public final TextView homeTitle;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clickAddDataIv,
      @NonNull ImageView homExpensesIcon, @NonNull LinearLayout homExpensesLr,
      @NonNull ImageView homIncomeIcon, @NonNull LinearLayout homIncomeLr,
      @NonNull FrameLayout homMoneyPageFl, @NonNull ImageView homMyIcon,
      @NonNull LinearLayout homMyLr, @NonNull FrameLayout homMyPageFl,
      @NonNull SwipeRefreshLayout homRefresh, @NonNull LinearLayout homeBottomBar,
      @NonNull TextView homeTitle) {
    this.rootView = rootView;
    this.clickAddDataIv = clickAddDataIv;
    this.homExpensesIcon = homExpensesIcon;
    this.homExpensesLr = homExpensesLr;
    this.homIncomeIcon = homIncomeIcon;
    this.homIncomeLr = homIncomeLr;
    this.homMoneyPageFl = homMoneyPageFl;
    this.homMyIcon = homMyIcon;
    this.homMyLr = homMyLr;
    this.homMyPageFl = homMyPageFl;
    this.homRefresh = homRefresh;
    this.homeBottomBar = homeBottomBar;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent instead of
    // this layout's root. The root is added to the parent afterwards with addView when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. If several views are
    // absent, for example hom_refresh and home_title, the error names hom_refresh, because the
    // first null breaks out of the labeled block before later IDs are tried.
    missingId: {
      id = R.id.click_add_data_iv;
      ImageView clickAddDataIv = ViewBindings.findChildViewById(rootView, id);
      if (clickAddDataIv == null) {
        break missingId;
      }

      id = R.id.hom_expenses_icon;
      ImageView homExpensesIcon = ViewBindings.findChildViewById(rootView, id);
      if (homExpensesIcon == null) {
        break missingId;
      }

      id = R.id.hom_expenses_lr;
      LinearLayout homExpensesLr = ViewBindings.findChildViewById(rootView, id);
      if (homExpensesLr == null) {
        break missingId;
      }

      id = R.id.hom_income_icon;
      ImageView homIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homIncomeIcon == null) {
        break missingId;
      }

      id = R.id.hom_income_lr;
      LinearLayout homIncomeLr = ViewBindings.findChildViewById(rootView, id);
      if (homIncomeLr == null) {
        break missingId;
      }

      id = R.id.hom_money_page_fl;
      FrameLayout homMoneyPageFl = ViewBindings.findChildViewById(rootView, id);
      if (homMoneyPageFl == null) {
        break missingId;
      }

      id = R.id.hom_my_icon;
      ImageView homMyIcon = ViewBindings.findChildViewById(rootView, id);
      if (homMyIcon == null) {
        break missingId;
      }

      id = R.id.hom_my_lr;
      LinearLayout homMyLr = ViewBindings.findChildViewById(rootView, id);
      if (homMyLr == null) {
        break missingId;
      }

      id = R.id.hom_my_page_fl;
      FrameLayout homMyPageFl = ViewBindings.findChildViewById(rootView, id);
      if (homMyPageFl == null) {
        break missingId;
      }

      id = R.id.hom_refresh;
      // The refresh container comes from the androidx swiperefreshlayout library, so the layout
      // must declare a view of that class under this ID.
      SwipeRefreshLayout homRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homRefresh == null) {
        break missingId;
      }

      id = R.id.home_bottom_bar;
      LinearLayout homeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast needs the passed root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, clickAddDataIv, homExpensesIcon,
          homExpensesLr, homIncomeIcon, homIncomeLr, homMoneyPageFl, homMyIcon, homMyLr,
          homMyPageFl, homRefresh, homeBottomBar, homeTitle);
    }
    // The numeric ID that caused the break is turned into its resource name for a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
