/*
 * Abstract binding for the table_right_item layout, exposing its five TextViews tvContent1 to
 * tvContent5 as public final fields that callers fill with text directly. The constructor only
 * stores the views it is given. Inflate overloads create them from table_right_item through
 * inflateInternal, bind overloads wrap a view already inflated from that layout, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TableRightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  /**
   * Takes the five TextViews in field order and assigns each to the field of the same name.
   */
  protected TableRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvContent4,
      TextView tvContent5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
  }

  @NonNull
  public static TableRightItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRightItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<TableRightItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.table_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static TableRightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRightItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TableRightItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.table_right_item, null, false, component);
  }

  public static TableRightItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableRightItemBinding bind(View view, Object component) {
    // The cast relies on the layout id being table_right_item.
    return (TableRightItemBinding)bind(component, view, zy.ads.engine.R.layout.table_right_item);
  }
}
