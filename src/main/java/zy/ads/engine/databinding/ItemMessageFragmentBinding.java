/*
 * Exposes the RecyclerView and XRefreshLayout of the item_message_fragment layout as public final
 * fields. Its static inflate and bind overloads all resolve against R.layout.item_message_fragment
 * through ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The root LinearLayout is not exposed here;
 * ItemMessageFragmentBindingImpl keeps it privately and passes the other two views into the
 * protected constructor.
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

public abstract class ItemMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * Only stores the two views; the root is not among the parameters.
   */
  protected ItemMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xRecyclerView, XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static ItemMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemMessageFragmentBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMessageFragmentBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_message_fragment, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_message_fragment layout.
   */
  public static ItemMessageFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFragmentBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here.
    return (ItemMessageFragmentBinding)bind(component, view, zy.ads.engine.R.layout.item_message_fragment);
  }
}
