/*
 * Exposes the three views of item_bb (an image, a text and the container item) and static methods
 * to obtain them. inflate builds a new tree from item_bb, and bind wraps an existing one. The
 * library routes both to a subclass that supplies the views to the protected constructor.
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

public abstract class ItemBbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txt;

  /**
   * The three views arrive already cast, and they must be passed in the order image, container,
   * text.
   */
  protected ItemBbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout item, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.item = item;
    this.txt = txt;
  }

  /**
   * Uses the default component. root gives layout parameters, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ItemBbBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBbBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_bb, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemBbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemBbBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_bb, null, false, component);
  }

  /**
   * Needs a view that was inflated from item_bb.
   */
  public static ItemBbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbBinding bind(View view, Object component) {
    return (ItemBbBinding)bind(component, view, zy.ads.engine.R.layout.item_bb);
  }
}
