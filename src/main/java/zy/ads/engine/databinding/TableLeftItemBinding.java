/*
 * Abstract binding for the table_left_item layout, holding its one TextView tvColumnLeft as a
 * public final field that the constructor sets once. Static inflate overloads build the view from
 * table_left_item through inflateInternal, and bind overloads attach to a view that is already
 * inflated. The overloads with fewer arguments fill in DataBindingUtil's default component.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TableLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvColumnLeft;

  protected TableLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvColumnLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColumnLeft = tvColumnLeft;
  }

  @NonNull
  public static TableLeftItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableLeftItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TableLeftItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.table_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static TableLeftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableLeftItemBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root view itself.
    return ViewDataBinding.<TableLeftItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.table_left_item, null, false, component);
  }

  public static TableLeftItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableLeftItemBinding bind(View view, Object component) {
    // Looks up the binding for table_left_item on the given view and casts it to this type.
    return (TableLeftItemBinding)bind(component, view, zy.ads.engine.R.layout.table_left_item);
  }
}
