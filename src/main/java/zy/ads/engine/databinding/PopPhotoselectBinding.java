/*
 * Abstract binding for the pop_photoselect layout, which exposes no child views. Each inflate
 * overload funnels into inflateInternal with that layout id, and each bind overload into the base
 * bind with the same id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopPhotoselectBinding extends ViewDataBinding {
  protected PopPhotoselectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopPhotoselectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPhotoselectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopPhotoselectBinding>inflateInternal(inflater, zy.ads.engine.R.layout.pop_photoselect, root, attachToRoot, component);
  }

  @NonNull
  public static PopPhotoselectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPhotoselectBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached and
    // the caller adds it wherever it is shown.
    return ViewDataBinding.<PopPhotoselectBinding>inflateInternal(inflater, zy.ads.engine.R.layout.pop_photoselect, null, false, component);
  }

  public static PopPhotoselectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPhotoselectBinding bind(View view, Object component) {
    // The result is cast to this type because the layout id passed here is pop_photoselect.
    return (PopPhotoselectBinding)bind(component, view, zy.ads.engine.R.layout.pop_photoselect);
  }
}
