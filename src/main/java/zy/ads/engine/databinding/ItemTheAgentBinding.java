/*
 * Holds typed references to the item_the_agent layout's LinearLayout and its four TextViews, and
 * supplies the static inflate and bind entry points for that layout. Each entry point without a
 * component reads DataBindingUtil's default component and forwards to the deprecated overload.
 * That overload passes the layout id to ViewDataBinding.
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

public abstract class ItemTheAgentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSoft;

  /**
   * Stores each view exactly as passed; the subclass decides which mapped view goes to which
   * field.
   */
  protected ItemTheAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView tvName, TextView tvScale, TextView tvShare, TextView tvSoft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvName = tvName;
    this.tvScale = tvScale;
    this.tvShare = tvShare;
    this.tvSoft = tvSoft;
  }

  @NonNull
  public static ItemTheAgentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result under root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheAgentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTheAgentBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_the_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheAgentBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and no attach, so the returned root is left for the caller to place.
    return ViewDataBinding.<ItemTheAgentBinding>inflateInternal(inflater, zy.ads.engine.R.layout.item_the_agent, null, false, component);
  }

  public static ItemTheAgentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheAgentBinding bind(View view, Object component) {
    // Reuses or creates the binding for a view already inflated from item_the_agent.
    return (ItemTheAgentBinding)bind(component, view, zy.ads.engine.R.layout.item_the_agent);
  }
}
