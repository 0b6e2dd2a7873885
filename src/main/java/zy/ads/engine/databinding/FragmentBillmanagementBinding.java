/*
 * Holds fourteen views of the fragment_billmanagement layout as final fields: the back and
 * titleRight text, the flBanner frame, the lin and bottom rows, billTime, billCome, payType and
 * tvOperate, the two SyncHorizontalScrollView fields, the two RecyclerViews and xRefreshLayout.
 * The constructor receives them already cast by the concrete subclass, in alphabetical order of
 * field name. The inflate overloads build a new tree from the layout and bind wraps an existing
 * one. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.weight.refreshLayout.listener.XRefreshLayout;
import zy.ads.engine.view.media.SyncHorizontalScrollView;

public abstract class FragmentBillmanagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView billCome;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SyncHorizontalScrollView scrollRecycler;

  @NonNull
  public final SyncHorizontalScrollView scrollTitle;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final XRefreshLayout xRefreshLayout;

  /**
   * The parameter order is alphabetical by field, from back through xRefreshLayout, not the order
   * in which the views are numbered in the subclass's id table. A subclass that supplied the views
   * in that numbering order would misassign views of the same type without any cast failing.
   */
  protected FragmentBillmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView billCome, TextView billTime, LinearLayout bottom,
      FrameLayout flBanner, LinearLayout lin, TextView payType, RecyclerView recycler,
      SyncHorizontalScrollView scrollRecycler, SyncHorizontalScrollView scrollTitle,
      TextView titleRight, TextView tvOperate, RecyclerView xRecyclerView,
      XRefreshLayout xRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.billCome = billCome;
    this.billTime = billTime;
    this.bottom = bottom;
    this.flBanner = flBanner;
    this.lin = lin;
    this.payType = payType;
    this.recycler = recycler;
    this.scrollRecycler = scrollRecycler;
    this.scrollTitle = scrollTitle;
    this.titleRight = titleRight;
    this.tvOperate = tvOperate;
    this.xRecyclerView = xRecyclerView;
    this.xRefreshLayout = xRefreshLayout;
  }

  @NonNull
  public static FragmentBillmanagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added under root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillmanagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by its fully qualified id and returns the binding as
    // this type.
    return ViewDataBinding.<FragmentBillmanagementBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_billmanagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillmanagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillmanagementBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false give a detached tree whose root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentBillmanagementBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_billmanagement, null, false, component);
  }

  public static FragmentBillmanagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillmanagementBinding bind(View view, Object component) {
    // Gets the binding for an existing view under this layout id and casts it to this type.
    return (FragmentBillmanagementBinding)bind(component, view, zy.ads.engine.R.layout.fragment_billmanagement);
  }
}
