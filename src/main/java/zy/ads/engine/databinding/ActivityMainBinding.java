/*
 * Exposes the main screen's four views as typed final fields: a TabMenuView, a LinearLayout named
 * noNetView with an ImageView and a TextView. It offers factories that inflate
 * R.layout.activity_main or bind an existing view. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward. The forwarded calls reach
 * ViewDataBinding.inflateInternal or the base bind with this layout id. A subclass constructor
 * fills the fields once.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.tools.TabMenuView;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_main: each public field is the view with the matching id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoNet;

  @NonNull
  public final LinearLayout noNetView;

  @NonNull
  public final TabMenuView tabmenu;

  @NonNull
  public final TextView tvLoad;

  /**
   * Each parameter here has a distinct type, so the compiler rejects a swapped argument order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoNet, LinearLayout noNetView, TabMenuView tabmenu, TextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoNet = imageNoNet;
    this.noNetView = noNetView;
    this.tabmenu = tabmenu;
    this.tvLoad = tvLoad;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; true also adds the
    // inflated view to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to the main layout id, and the result is narrowed to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
