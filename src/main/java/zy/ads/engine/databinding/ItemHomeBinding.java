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

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newprice;

  @NonNull
  public final TextView oldprice;

  /**
   * Takes views already found by the subclass and only stores them; _localFieldCount goes to
   * ViewDataBinding, and ItemHomeBindingImpl passes 0.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout item, TextView name, TextView newprice, TextView oldprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.name = name;
    this.newprice = newprice;
    this.oldprice = oldprice;
  }

  /**
   * Uses the default component, which is null unless one has been set on DataBindingUtil.
   */
  @NonNull
  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached; with true it is added to root.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_home, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_home layout.
   */
  public static ItemHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ItemHomeBinding)bind(component, view, zy.ads.engine.R.layout.item_home);
  }
}
