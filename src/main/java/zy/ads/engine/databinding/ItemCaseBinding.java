/*
 * References the five content views of item_case, one image and four texts, and offers static
 * factories for instances. Callers use inflate to build a new tree or bind to wrap an existing
 * one. The library chooses the subclass, which feeds the views to the protected constructor. The
 * root container is not a field here.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView con;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView showDesc;

  @NonNull
  public final TextView txt;

  /**
   * Parameters come in alphabetical field order, not layout order, and subclasses must match them
   * by position.
   */
  protected ItemCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView con, ImageView image, TextView price, TextView showDesc, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.image = image;
    this.price = price;
    this.showDesc = showDesc;
    this.txt = txt;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the view joins root.
   */
  @NonNull
  public static ItemCaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCaseBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_case, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemCaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCaseBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_case, null, false, component);
  }

  /**
   * Wraps an existing item_case tree.
   */
  public static ItemCaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaseBinding bind(View view, Object component) {
    return (ItemCaseBinding)bind(component, view, zy.ads.engine.R.layout.item_case);
  }
}
