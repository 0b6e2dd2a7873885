/*
 * Gives typed access to the activity_netease_translation layout. The inflate methods build a new
 * view tree from the layout resource, and the bind methods wrap a tree that already exists. Both
 * paths go through ViewDataBinding, which picks the concrete subclass registered for the layout id
 * and returns it as this type. The class declares no view fields, so the root from getRoot() is
 * the only view reachable through it.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_netease_translation: each public field is the view with the matching id.
 */
public abstract class ActivityNeteaseTranslationBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count is the number of observable fields the
   * binding watches.
   */
  protected ActivityNeteaseTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNeteaseTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was given to DataBindingUtil.setDefaultComponent, and it
    // can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeteaseTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeteaseTranslationBinding>inflateInternal(inflater, R.layout.activity_netease_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeteaseTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeteaseTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeteaseTranslationBinding>inflateInternal(inflater, R.layout.activity_netease_translation, null, false, component);
  }

  public static ActivityNeteaseTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeteaseTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class mapped to this layout id and builds it over the given view, then
    // narrows the result to this type.
    return (ActivityNeteaseTranslationBinding)bind(component, view, R.layout.activity_netease_translation);
  }
}
