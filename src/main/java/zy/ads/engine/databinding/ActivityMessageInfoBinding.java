/*
 * Declares the five TextViews of the message info layout as final public fields and offers static
 * factories that inflate or bind that layout. Each inflate overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls
 * inflateInternal with R.layout.activity_message_info. The bind pair works the same way through
 * ViewDataBinding.bind. The concrete subclass supplies the located views through the protected
 * constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_message_info: each public field is the view with the matching id.
 */
public abstract class ActivityMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnDispose;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Each view is assigned once here and never replaced. _localFieldCount tells the base class how
   * many observable fields the subclass tracks, and ActivityMessageInfoBindingImpl passes 0.
   */
  protected ActivityMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnDispose, TextView content, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDispose = btnDispose;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageInfoBinding>inflateInternal(inflater, R.layout.activity_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and takes no layout
    // params from a container.
    return ViewDataBinding.<ActivityMessageInfoBinding>inflateInternal(inflater, R.layout.activity_message_info, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static ActivityMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_message_info inflated for data binding.
    // Any other view does not yield this type.
    return (ActivityMessageInfoBinding)bind(component, view, R.layout.activity_message_info);
  }
}
