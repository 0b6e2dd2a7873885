/*
 * Holds the two views of item_bottom_dialog, the container item and the text name, along with
 * static factories. inflate creates the tree from the layout, and bind adopts one already built.
 * ViewDataBinding resolves either call to a subclass instance whose constructor fills both fields.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  /**
   * Subclasses pass the located container and text view. The local field count reaches
   * ViewDataBinding unchanged.
   */
  protected ItemBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.name = name;
  }

  /**
   * Supplies the default component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ItemBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBottomDialogBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_bottom_dialog, root, attachToRoot, component);
  }

  /**
   * Builds a standalone tree with no parent.
   */
  @NonNull
  public static ItemBottomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemBottomDialogBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_bottom_dialog, null, false, component);
  }

  /**
   * Wraps a view inflated from item_bottom_dialog.
   */
  public static ItemBottomDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomDialogBinding bind(View view, Object component) {
    return (ItemBottomDialogBinding)bind(component, view, zy.ads.engine.R.layout.item_bottom_dialog);
  }
}
