/*
 * Provides static ways to inflate or bind item_common_text, with no view fields, so callers reach
 * the layout only through the binding's root view. inflate builds a new tree, and bind wraps an
 * existing one, and ViewDataBinding resolves both.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonTextBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count reach ViewDataBinding, since there are
   * no views to store.
   */
  protected ItemCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component, and attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemCommonTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCommonTextBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_common_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves attaching to the caller.
   */
  @NonNull
  public static ItemCommonTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTextBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCommonTextBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_common_text, null, false, component);
  }

  /**
   * Needs a view that came from item_common_text.
   */
  public static ItemCommonTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTextBinding bind(View view, Object component) {
    return (ItemCommonTextBinding)bind(component, view, zy.ads.engine.R.layout.item_common_text);
  }
}
