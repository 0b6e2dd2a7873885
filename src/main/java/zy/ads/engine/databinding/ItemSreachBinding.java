/*
 * Exposes the nine views of the item_sreach layout as typed final fields, among them an EditText,
 * two RecyclerViews and an XRefreshLayout. Static factories inflate that layout or bind to an
 * existing view of it. Overloads without a component fetch DataBindingUtil's default component
 * first. They then reach ViewDataBinding, which creates the concrete binding and fills these
 * fields through the constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.weight.refreshLayout.listener.XRefreshLayout;

public abstract class ItemSreachBinding extends ViewDataBinding {
  /**
   * canner and every field below are annotated non-null and assigned once in the constructor.
   */
  @NonNull
  public final TextView canner;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout hots;

  @NonNull
  public final ImageView noneData;

  @NonNull
  public final RelativeLayout rlNoneData;

  @NonNull
  public final LinearLayout sreach;

  /**
   * xRecyclerView and xrecycleview are two separate RecyclerView fields whose names differ only in
   * case, so check which one a change is meant for.
   */
  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  @NonNull
  public final RecyclerView xrecycleview;

  /**
   * The view parameters arrive in the same order as the fields and each is stored unchanged;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemSreachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canner, EditText editQuery, LinearLayout hots, ImageView noneData,
      RelativeLayout rlNoneData, LinearLayout sreach, RecyclerView xRecyclerView,
      XRefreshLayout xRefreshLayout, RecyclerView xrecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canner = canner;
    this.editQuery = editQuery;
    this.hots = hots;
    this.noneData = noneData;
    this.rlNoneData = rlNoneData;
    this.sreach = sreach;
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
    this.xrecycleview = xrecycleview;
  }

  @NonNull
  public static ItemSreachBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSreachBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSreachBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_sreach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSreachBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSreachBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemSreachBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_sreach, null, false, component);
  }

  public static ItemSreachBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSreachBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from item_sreach; the cast relies on
    // that layout id matching.
    return (ItemSreachBinding)bind(component, view, zy.ads.engine.R.layout.item_sreach);
  }
}
