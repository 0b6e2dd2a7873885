/*
 * Exposes the banner and search views of the home case item layout and offers static ways to get a
 * binding for it. Every inflate overload ends in inflateInternal with this layout's id, and the
 * shorter ones fill in the default binding component. bind(View) casts what ViewDataBinding.bind
 * returns for a view that is already inflated. A subclass supplies both views through the
 * constructor, so the public fields are set once and never change.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.tools.banner.Banner;

public abstract class FragmentHomeCaseItemBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout sreach;

  protected FragmentHomeCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout sreach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.sreach = sreach;
  }

  @NonNull
  public static FragmentHomeCaseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCaseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeCaseItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_home_case_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCaseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCaseItemBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and the
    // caller must add it.
    return ViewDataBinding.<FragmentHomeCaseItemBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_home_case_item, null, false, component);
  }

  public static FragmentHomeCaseItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCaseItemBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must have been built from
    // fragment_home_case_item.
    return (FragmentHomeCaseItemBinding)bind(component, view, zy.ads.engine.R.layout.fragment_home_case_item);
  }
}
