/*
 * Holds the two views of the homepage item fragment layout: rel, which the implementing class
 * takes from slot 0 (the root), and the list. Both are fixed once a subclass constructor sets
 * them. The inflate overloads load fragment_homepage_item_fragment through inflateInternal, and
 * the short forms supply the default binding component. inflate(inflater) uses a null parent and
 * does not attach. bind(View) casts the binding that ViewDataBinding.bind finds for an existing
 * view.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomepageItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Views arrive in field order; rel is the layout's root, so it is also the view that getRoot
   * returns.
   */
  protected FragmentHomepageItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rel, RecyclerView xRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rel = rel;
    this.xRecyclerView = xRecyclerView;
  }

  @NonNull
  public static FragmentHomepageItemFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageItemFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomepageItemFragmentBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_homepage_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageItemFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageItemFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentHomepageItemFragmentBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_homepage_item_fragment, null, false, component);
  }

  public static FragmentHomepageItemFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageItemFragmentBinding bind(View view, Object component) {
    // Works only on a view inflated from fragment_homepage_item_fragment, since the result is cast
    // to this type.
    return (FragmentHomepageItemFragmentBinding)bind(component, view, zy.ads.engine.R.layout.fragment_homepage_item_fragment);
  }
}
