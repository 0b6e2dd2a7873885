/*
 * References the views of the item_ad layout, a set of text views plus three LinearLayout
 * containers, and supplies static ways to get an instance. inflate creates a fresh tree from
 * item_ad, while bind adopts an existing one. Either way, ViewDataBinding picks the subclass,
 * which passes the located views to the protected constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Field item is the layout's root container itself, unlike llCtr and llIncome, which sit inside
 * it.
 */
public abstract class ItemAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView AdName;

  @NonNull
  public final TextView agentIncome;

  @NonNull
  public final TextView click;

  @NonNull
  public final TextView ctr;

  @NonNull
  public final TextView ecpm;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llCtr;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final TextView pageview;

  /**
   * Parameters are matched by position, so a subclass must pass the views in exactly this order.
   */
  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AdName, TextView agentIncome, TextView click, TextView ctr, TextView ecpm,
      TextView income, LinearLayout item, LinearLayout llCtr, LinearLayout llIncome,
      TextView pageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdName = AdName;
    this.agentIncome = agentIncome;
    this.click = click;
    this.ctr = ctr;
    this.ecpm = ecpm;
    this.income = income;
    this.item = item;
    this.llCtr = llCtr;
    this.llIncome = llIncome;
    this.pageview = pageview;
  }

  /**
   * Delegates with the default component. Pass the eventual parent as root with attachToRoot false
   * to get correct layout parameters without adding the view yet.
   */
  @NonNull
  public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_ad, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root element's layout attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static ItemAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_ad, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ad instead of building a new one.
   */
  public static ItemAdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdBinding bind(View view, Object component) {
    return (ItemAdBinding)bind(component, view, zy.ads.engine.R.layout.item_ad);
  }
}
