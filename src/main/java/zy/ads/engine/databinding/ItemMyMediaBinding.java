/*
 * Exposes the views of the item_my_media layout as public final fields: a delete TextView, an
 * image, the root item and a text view. Each static inflate and bind overload resolves against
 * R.layout.item_my_media through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemMyMediaBindingImpl finds the views and hands them to
 * the protected constructor, which only stores them.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txt;

  /**
   * Parameters are in alphabetical field order: del, imag, item, txt.
   */
  protected ItemMyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView del, ImageView imag, LinearLayout item, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.imag = imag;
    this.item = item;
    this.txt = txt;
  }

  @NonNull
  public static ItemMyMediaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMediaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot false leaves the inflated view unattached, with root used only for layout
    // params.
    return ViewDataBinding.<ItemMyMediaBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_my_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMediaBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMediaBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMyMediaBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_my_media, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_my_media layout.
   */
  public static ItemMyMediaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMediaBinding bind(View view, Object component) {
    // Casts the base bind result to this type.
    return (ItemMyMediaBinding)bind(component, view, zy.ads.engine.R.layout.item_my_media);
  }
}
