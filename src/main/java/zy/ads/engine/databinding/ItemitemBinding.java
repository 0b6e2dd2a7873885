/*
 * Offers typed access to the itemitem layout's ImageView, LinearLayout and three TextViews. Static
 * factories inflate the layout or bind to a view already built from it. Factories without a
 * component use DataBindingUtil's default component and defer to the deprecated overload. That
 * overload gives the layout id to ViewDataBinding to inflate and construct the concrete binding.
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

public abstract class ItemitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newprice;

  @NonNull
  public final TextView oldprice;

  /**
   * Assigns each view once; the fields are final, so a binding never switches to other views.
   */
  protected ItemitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout lin, TextView name, TextView newprice, TextView oldprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lin = lin;
    this.name = name;
    this.newprice = newprice;
    this.oldprice = oldprice;
  }

  @NonNull
  public static ItemitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemitemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.itemitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemitemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemitemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.itemitem, null, false, component);
  }

  public static ItemitemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemitemBinding bind(View view, Object component) {
    // Works only for views inflated from itemitem, since that layout id drives both the lookup and
    // the cast.
    return (ItemitemBinding)bind(component, view, zy.ads.engine.R.layout.itemitem);
  }
}
