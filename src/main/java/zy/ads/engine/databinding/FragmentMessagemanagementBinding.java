/*
 * Holds the tab indicator and pager of the messagemanagement layout, which a subclass constructor
 * sets once. The static inflate overloads load fragment_messagemanagement through inflateInternal,
 * and the shorter ones pass the default binding component. inflate(inflater) uses no parent and
 * does not attach. bind(View) returns the binding of a view already built from this layout, cast
 * to this type.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMessagemanagementBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator MagicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The indicator and pager are stored as given, and the base class receives the component, root
   * and observed-field count.
   */
  protected FragmentMessagemanagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator MagicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MagicIndicator = MagicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessagemanagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagemanagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentMessagemanagementBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_messagemanagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagemanagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagemanagementBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMessagemanagementBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_messagemanagement, null, false, component);
  }

  public static FragmentMessagemanagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagemanagementBinding bind(View view, Object component) {
    // The cast requires the view to come from fragment_messagemanagement.
    return (FragmentMessagemanagementBinding)bind(component, view, zy.ads.engine.R.layout.fragment_messagemanagement);
  }
}
