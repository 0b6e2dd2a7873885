/*
 * Gives typed access to the one named view of item_category, the text view tvCategoryName, and
 * static factories to get it. inflate builds the tree from the layout, and bind wraps an existing
 * one. Both go through ViewDataBinding, which constructs the subclass that passes the text view
 * in.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryName;

  /**
   * Receives the already located text view from a subclass, along with the values ViewDataBinding
   * needs.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Delegates with the default component, and root provides layout parameters.
   */
  @NonNull
  public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_category, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes are not applied as layout
   * parameters.
   */
  @NonNull
  public static ItemCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_category, null, false, component);
  }

  /**
   * The view must come from item_category.
   */
  public static ItemCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(View view, Object component) {
    return (ItemCategoryBinding)bind(component, view, zy.ads.engine.R.layout.item_category);
  }
}
