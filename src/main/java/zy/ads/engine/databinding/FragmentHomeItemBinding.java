/*
 * Holds the views of the home item layout: four text views, a line chart and a statistics label. A
 * subclass constructor hands them in, and they are fixed after that. The static inflate overloads
 * load this layout through inflateInternal. The short forms supply the default binding component,
 * and inflate(inflater) also uses a null parent with no attaching. bind(View) wraps a view already
 * built from the layout. The deprecated overloads that take a component are the ones the other
 * overloads call.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.tools.LineChartView;

public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ClickLv;

  @NonNull
  public final TextView ClickShow;

  @NonNull
  public final TextView EcpmShow;

  @NonNull
  public final TextView ShowNum;

  @NonNull
  public final LineChartView lineView;

  @NonNull
  public final TextView tvStatistics;

  /**
   * Arguments arrive in field order, not layout order, so a subclass must match each view to its
   * parameter by name.
   */
  protected FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ClickLv, TextView ClickShow, TextView EcpmShow, TextView ShowNum,
      LineChartView lineView, TextView tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClickLv = ClickLv;
    this.ClickShow = ClickShow;
    this.EcpmShow = EcpmShow;
    this.ShowNum = ShowNum;
    this.lineView = lineView;
    this.tvStatistics = tvStatistics;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_home_item, null, false, component);
  }

  public static FragmentHomeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemBinding bind(View view, Object component) {
    // The returned binding is cast to this type, so the view must come from fragment_home_item.
    return (FragmentHomeItemBinding)bind(component, view, zy.ads.engine.R.layout.fragment_home_item);
  }
}
