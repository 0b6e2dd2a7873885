/*
 * Exposes five TextViews of the item_pay_info layout as public final fields: ad, paly, pay, profit
 * and time. The root is not among them. All static inflate and bind overloads resolve against
 * R.layout.item_pay_info via ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ItemPayInfoBindingImpl supplies the TextViews through the
 * protected constructor and keeps the root itself.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView paly;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * reads them from.
   */
  protected ItemPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ad, TextView paly, TextView pay, TextView profit, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.paly = paly;
    this.pay = pay;
    this.profit = profit;
    this.time = time;
  }

  @NonNull
  public static ItemPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // detached.
    return ViewDataBinding.<ItemPayInfoBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayInfoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPayInfoBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_pay_info, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_pay_info layout.
   */
  public static ItemPayInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayInfoBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here.
    return (ItemPayInfoBinding)bind(component, view, zy.ads.engine.R.layout.item_pay_info);
  }
}
