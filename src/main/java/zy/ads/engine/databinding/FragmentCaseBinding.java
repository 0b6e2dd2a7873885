/*
 * Holds the xRecyclerView and xRefreshLayout of the fragment_case layout as final fields that the
 * constructor sets. The static inflate overloads create a new tree from that layout, and bind
 * wraps views that are already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or the base bind with the layout id.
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

public abstract class FragmentCaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * The subclass passes the two views already cast, with xRecyclerView first, and the count of
   * observed fields.
   */
  protected FragmentCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xRecyclerView, XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static FragmentCaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only sizes the layout params and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding typed as FragmentCaseBinding.
    return ViewDataBinding.<FragmentCaseBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_case, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return ViewDataBinding.<FragmentCaseBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_case, null, false, component);
  }

  public static FragmentCaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseBinding bind(View view, Object component) {
    // Looks up this layout's binding for the view and casts it to this type.
    return (FragmentCaseBinding)bind(component, view, zy.ads.engine.R.layout.fragment_case);
  }
}
