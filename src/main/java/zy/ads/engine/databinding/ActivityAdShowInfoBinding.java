/*
 * Exposes nine views of the ad-show-info layout as typed final fields: five text views, a progress
 * bar, a RelativeLayout, a RecyclerView and an XRefreshLayout. The static factories share one
 * pattern. The short inflate and bind overloads look up DataBindingUtil.getDefaultComponent() and
 * forward it to their deprecated forms. Those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ad_show_info. The concrete views come only from a
 * subclass, through the protected constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_ad_show_info: each public field is the view with the matching id.
 */
public abstract class ActivityAdShowInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView adtext;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView righttext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * The superclass constructor must run first, taking the component, root and count of observed
   * fields. After that each view parameter is copied into the field of the same name.
   */
  protected ActivityAdShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adtext, TextView back, TextView nodata, ProgressBar progressBarH, RelativeLayout rel,
      TextView righttext, TextView tvTime, RecyclerView xRecyclerView,
      XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adtext = adtext;
    this.back = back;
    this.nodata = nodata;
    this.progressBarH = progressBarH;
    this.rel = rel;
    this.righttext = righttext;
    this.tvTime = tvTime;
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  /**
   * Keeps attachToRoot as given: true adds the inflated tree to root, false only uses root for
   * layout parameters.
   */
  @NonNull
  public static ActivityAdShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant in this class reaches this call or its no-parent twin below, so the
   * layout resource is chosen in exactly two places.
   */
  @NonNull
  @Deprecated
  public static ActivityAdShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdShowInfoBinding>inflateInternal(inflater, R.layout.activity_ad_show_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActivityAdShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the tree is neither attached nor given parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAdShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdShowInfoBinding>inflateInternal(inflater, R.layout.activity_ad_show_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_ad_show_info, with the default component
   * filled in.
   */
  public static ActivityAdShowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, hence the downcast to this class.
   */
  @Deprecated
  public static ActivityAdShowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdShowInfoBinding)bind(component, view, R.layout.activity_ad_show_info);
  }
}
