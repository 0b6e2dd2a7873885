/*
 * Holds the xRecyclerView and xRefreshLayout views of the fragment_ad_info layout as final fields
 * set by the constructor. The static inflate overloads create a new tree from the layout, and bind
 * wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that call inflateInternal
 * or the base bind.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.weight.refreshLayout.listener.XRefreshLayout;

public abstract class FragmentAdInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * The constructor receives the views already cast by the subclass, in the order xRecyclerView
   * then xRefreshLayout.
   */
  protected FragmentAdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xRecyclerView, XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static FragmentAdInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root sizes the new tree's layout params; the tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id is fully qualified, and inflateInternal returns its binding typed by the
    // explicit argument.
    return ViewDataBinding.<FragmentAdInfoBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_ad_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdInfoBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false return a detached tree whose root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentAdInfoBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_ad_info, null, false, component);
  }

  public static FragmentAdInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdInfoBinding bind(View view, Object component) {
    // Looks up this layout's binding for the given view and casts it to FragmentAdInfoBinding.
    return (FragmentAdInfoBinding)bind(component, view, zy.ads.engine.R.layout.fragment_ad_info);
  }
}
