/*
 * Typed view holder for activity_item_list: a title and back label, a search row with a category
 * label, and a RecyclerView together with an XRefreshLayout. The static inflate and bind overloads
 * fill in DataBindingUtil's default component and hand the layout id to ViewDataBinding, which
 * creates the binding. The constructor stores each view once, and callers use the fields directly.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.R;

public abstract class ActivityItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView back;

  /**
   * A LinearLayout with its own id, held separately from the binding's root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCategory;

  /**
   * The RecyclerView comes without an adapter or layout manager; the screen must set both before
   * items appear.
   */
  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Typed as the library's XRefreshLayout; the binding only holds it and registers no listeners.
   */
  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * The subclass must pass views in this parameter order; Title and back, and layoutRoot and
   * llSearch, share types, so a swap would compile but mix them up.
   */
  protected ActivityItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Title, TextView back, LinearLayout layoutRoot, LinearLayout llSearch,
      TextView tvCategory, RecyclerView xRecyclerView, XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.back = back;
    this.layoutRoot = layoutRoot;
    this.llSearch = llSearch;
    this.tvCategory = tvCategory;
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_item_list through inflateInternal; component may be null.
    return ViewDataBinding.<ActivityItemListBinding>inflateInternal(inflater, R.layout.activity_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching, as in the single-argument overload.
    return ViewDataBinding.<ActivityItemListBinding>inflateInternal(inflater, R.layout.activity_item_list, null, false, component);
  }

  public static ActivityItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_item_list; the cast narrows the base type that
    // bind returns.
    return (ActivityItemListBinding)bind(component, view, R.layout.activity_item_list);
  }
}
