/*
 * Exposes four TextViews of the item_recommend_bill layout as public final fields: tvName,
 * tvPredict, tvProfit and tvScale. All static inflate and bind overloads resolve against
 * R.layout.item_recommend_bill via ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get the instance from inflate or bind and write
 * the TextViews directly, since no variables are declared here.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvScale;

  /**
   * Only stores the four views; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemRecommendBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPredict, TextView tvProfit, TextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPredict = tvPredict;
    this.tvProfit = tvProfit;
    this.tvScale = tvScale;
  }

  @NonNull
  public static ItemRecommendBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view comes back
    // detached.
    return ViewDataBinding.<ItemRecommendBillBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_recommend_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBillBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBillBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemRecommendBillBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_recommend_bill, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_recommend_bill layout.
   */
  public static ItemRecommendBillBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBillBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ItemRecommendBillBinding)bind(component, view, zy.ads.engine.R.layout.item_recommend_bill);
  }
}
