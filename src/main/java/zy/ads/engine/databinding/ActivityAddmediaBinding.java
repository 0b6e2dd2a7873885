/*
 * Binding for a layout that exposes no views by id, so callers reach the tree only through the
 * root that ViewDataBinding keeps. The class still provides the usual static factories. The
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.activity_addmedia,
 * and the bind overloads cast ViewDataBinding.bind. The short forms take their component from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_addmedia: each public field is the view with the matching id.
 */
public abstract class ActivityAddmediaBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout declares no ids. Only the component, root and
   * observed-field count go to ViewDataBinding.
   */
  protected ActivityAddmediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated tree to root, while false uses root just for layout
   * parameters.
   */
  @NonNull
  public static ActivityAddmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here.
    return ViewDataBinding.<ActivityAddmediaBinding>inflateInternal(inflater, R.layout.activity_addmedia, root, attachToRoot, component);
  }

  /**
   * Inflates without a container, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityAddmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityAddmediaBinding>inflateInternal(inflater, R.layout.activity_addmedia, null, false, component);
  }

  /**
   * For a tree already inflated from activity_addmedia, this returns its binding with the default
   * component.
   */
  public static ActivityAddmediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddmediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns.
    return (ActivityAddmediaBinding)bind(component, view, R.layout.activity_addmedia);
  }
}
