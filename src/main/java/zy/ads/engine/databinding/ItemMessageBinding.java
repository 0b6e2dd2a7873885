/*
 * Declares the views of the item_message layout as public final fields: the root item, an icon and
 * four TextViews for title, status, content and time. Each static inflate or bind overload
 * resolves against R.layout.item_message through ViewDataBinding. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ItemMessageBindingImpl fills the fields through the
 * protected constructor, which only stores the six views it is given.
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

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters arrive in alphabetical field order, not the order the subclass looks the views up
   * in.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivIcon, TextView time, TextView title, TextView tvContent,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIcon = ivIcon;
    this.time = time;
    this.title = title;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the new view comes back
    // unattached.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_message, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_message layout.
   */
  public static ItemMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(View view, Object component) {
    // Casts the ViewDataBinding returned by the base bind to this type.
    return (ItemMessageBinding)bind(component, view, zy.ads.engine.R.layout.item_message);
  }
}
