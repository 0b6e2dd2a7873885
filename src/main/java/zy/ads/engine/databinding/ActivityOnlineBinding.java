/*
 * Exposes the activity_online layout as a typed object holding its back and btnOnline text views.
 * The inflate methods build the tree from the layout resource and the bind methods wrap one
 * already inflated; both defer to ViewDataBinding, which chooses the concrete subclass for the
 * layout id. That subclass finds the two views and hands them to the protected constructor, which
 * fixes them in final fields.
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
 * Binding for R.layout.activity_online: each public field is the view with the matching id.
 */
public abstract class ActivityOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnOnline;

  protected ActivityOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnOnline) {
    // The superclass keeps the root and the component; the two views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnOnline = btnOnline;
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return ViewDataBinding.<ActivityOnlineBinding>inflateInternal(inflater, R.layout.activity_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<ActivityOnlineBinding>inflateInternal(inflater, R.layout.activity_online, null, false, component);
  }

  public static ActivityOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper for activity_online to build the matching binding over view.
    return (ActivityOnlineBinding)bind(component, view, R.layout.activity_online);
  }
}
