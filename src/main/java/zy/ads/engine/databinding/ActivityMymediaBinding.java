/*
 * Exposes the five views of the mymedia layout, including a RecyclerView and an XRefreshLayout, as
 * final public fields. It also provides static factories that inflate or bind
 * R.layout.activity_mymedia. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal,
 * or ViewDataBinding.bind with a cast. ActivityMymediaBindingImpl supplies the views through the
 * protected constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_mymedia: each public field is the view with the matching id.
 */
public abstract class ActivityMymediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Bound from the view id R.id.title_right, with the underscore dropped in the field name.
   */
  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Typed as the library class XRefreshLayout, so callers get its API directly without a cast.
   */
  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * Fields are assigned once, in the order back, rel, titleRight, xRecyclerView, xRefreshLayout.
   * The subclass passes its casts in the same order.
   */
  protected ActivityMymediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RelativeLayout rel, TextView titleRight, RecyclerView xRecyclerView,
      XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rel = rel;
    this.titleRight = titleRight;
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static ActivityMymediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated tree its layout params and, if attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMymediaBinding>inflateInternal(inflater, R.layout.activity_mymedia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMymediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned tree stands alone until the caller attaches it.
    return ViewDataBinding.<ActivityMymediaBinding>inflateInternal(inflater, R.layout.activity_mymedia, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating a new one.
   */
  public static ActivityMymediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMymediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_mymedia inflated for data binding.
    return (ActivityMymediaBinding)bind(component, view, R.layout.activity_mymedia);
  }
}
