/*
 * Holds the Recycleview RecyclerView, the back TextView and the xRefreshLayout of
 * R.layout.ativity_brand_info as final fields. The constructor takes these views already cast by
 * the concrete subclass. The inflate overloads build a new tree from the layout, and the bind
 * overloads attach a binding to an existing one. Calls without a component argument go through
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind with the layout id.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.R;

/**
 * Binding for R.layout.ativity_brand_info: each public field is the view with the matching id.
 */
public abstract class AtivityBrandInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView Recycleview;

  @NonNull
  public final TextView back;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * The view parameters follow the field order Recycleview, back, xRefreshLayout; the subclass
   * supplies them from its mapped slots.
   */
  protected AtivityBrandInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Recycleview, TextView back, XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recycleview = Recycleview;
    this.back = back;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static AtivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ativity_brand_info and returns the binding for the new
    // tree as this type.
    return ViewDataBinding.<AtivityBrandInfoBinding>inflateInternal(inflater, R.layout.ativity_brand_info, root, attachToRoot, component);
  }

  @NonNull
  public static AtivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<AtivityBrandInfoBinding>inflateInternal(inflater, R.layout.ativity_brand_info, null, false, component);
  }

  public static AtivityBrandInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtivityBrandInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the binding of view under this layout id, and the result is cast
    // to AtivityBrandInfoBinding.
    return (AtivityBrandInfoBinding)bind(component, view, R.layout.ativity_brand_info);
  }
}
