/*
 * Holds typed references to the four child views of the activity_market layout, whose top-level
 * view is a LinearLayout. Both inflate overloads build the layout, optionally attach it to a
 * parent, and then pass the root to bind. A caller holding an already inflated root can call bind
 * directly. Bind resolves every required child by ID and throws as soon as one is absent, so a
 * returned binding always has all fields set. The fields are final and are looked up once, so the
 * binding reflects the view tree only as it was at bind time.
 */
package com.welreno.buddys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreno.buddys.R;

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerLeftIv;

  @NonNull
  public final ImageView bannerRightIv;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ImageView topBannerIv;

  private ActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerLeftIv,
      @NonNull ImageView bannerRightIv, @NonNull RecyclerView homeRv,
      @NonNull ImageView topBannerIv) {
    this.rootView = rootView;
    this.bannerLeftIv = bannerLeftIv;
    this.bannerRightIv = bannerRightIv;
    this.homeRv = homeRv;
    this.topBannerIv = topBannerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching happens
    // separately below because inflating with true would return the parent, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // failed. Lookups run in the order shown and stop at the first miss.
    missingId: {
      id = R.id.banner_left_iv;
      ImageView bannerLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeftIv == null) {
        break missingId;
      }

      id = R.id.banner_right_iv;
      ImageView bannerRightIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerRightIv == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.top_banner_iv;
      ImageView topBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (topBannerIv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityMarketBinding((LinearLayout) rootView, bannerLeftIv, bannerRightIv,
          homeRv, topBannerIv);
    }
    // Converts the numeric ID into its resource name for the message. For example, if
    // banner_left_iv is missing, the remaining three lookups never run and the exception names
    // banner_left_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
