/*
 * Gives typed access to the views of the item_seacher layout, which holds a single TextView.
 * Static factories either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload, and that overload hands the layout id to ViewDataBinding for the actual
 * work.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeacherBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so callers may keep the reference for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView txt;

  protected ItemSeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  @NonNull
  public static ItemSeacherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeacherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSeacherBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_seacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeacherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeacherBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemSeacherBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_seacher, null, false, component);
  }

  public static ItemSeacherBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeacherBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_seacher.
    return (ItemSeacherBinding)bind(component, view, zy.ads.engine.R.layout.item_seacher);
  }
}
