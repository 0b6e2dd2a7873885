/*
 * Gives typed access to the six views of the layout_sreach layout: a RelativeLayout, a
 * LinearLayout, an ImageView and three TextViews. Static factories inflate it or bind to an
 * existing view of it. Overloads without a component take DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSreachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newprice;

  @NonNull
  public final TextView oldprice;

  /**
   * Stores each view once, as passed; the subclass decides which mapped view becomes which field.
   */
  protected LayoutSreachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout item, LinearLayout lin, TextView name, TextView newprice,
      TextView oldprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.lin = lin;
    this.name = name;
    this.newprice = newprice;
    this.oldprice = oldprice;
  }

  @NonNull
  public static LayoutSreachBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true places the inflated view in root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSreachBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSreachBinding>inflateInternal(inflater, zy.ads.engine.R.layout.layout_sreach, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSreachBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSreachBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<LayoutSreachBinding>inflateInternal(inflater, zy.ads.engine.R.layout.layout_sreach, null, false, component);
  }

  public static LayoutSreachBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSreachBinding bind(View view, Object component) {
    // The lookup and the cast assume the view came from layout_sreach.
    return (LayoutSreachBinding)bind(component, view, zy.ads.engine.R.layout.layout_sreach);
  }
}
