/*
 * Exposes the llPay LinearLayout and the paly TextView of the item_pay_status layout as public
 * final fields. Each static inflate and bind overload resolves against R.layout.item_pay_status
 * through ViewDataBinding. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemPayStatusBindingImpl finds both views and passes them
 * to the protected constructor.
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

public abstract class ItemPayStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView paly;

  /**
   * Stores the two views as given; the root is not among them.
   */
  protected ItemPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPay, TextView paly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPay = llPay;
    this.paly = paly;
  }

  @NonNull
  public static ItemPayStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot false returns the view unattached, with root used only for layout params.
    return ViewDataBinding.<ItemPayStatusBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_pay_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayStatusBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayStatusBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPayStatusBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_pay_status, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_pay_status layout.
   */
  public static ItemPayStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayStatusBinding bind(View view, Object component) {
    // Casts the base bind result to this type.
    return (ItemPayStatusBinding)bind(component, view, zy.ads.engine.R.layout.item_pay_status);
  }
}
