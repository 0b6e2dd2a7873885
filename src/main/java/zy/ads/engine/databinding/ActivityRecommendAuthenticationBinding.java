/*
 * Gives typed access to the activity_recommend_authentication layout and its back and
 * btnAuthentication text views. Callers either inflate a fresh tree from the layout resource or
 * bind to a tree already on screen; both routes end in ViewDataBinding, which returns the concrete
 * subclass registered for the layout id. That subclass locates the two views and passes them to
 * the protected constructor, so the fields are set once and never change.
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
 * Binding for R.layout.activity_recommend_authentication: each public field is the view with the matching id.
 */
public abstract class ActivityRecommendAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnAuthentication;

  protected ActivityRecommendAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnAuthentication) {
    // The superclass records the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAuthentication = btnAuthentication;
  }

  @NonNull
  public static ActivityRecommendAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree becomes a child of root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ActivityRecommendAuthenticationBinding>inflateInternal(inflater, R.layout.activity_recommend_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached and its layout params are not resolved
    // against one.
    return ViewDataBinding.<ActivityRecommendAuthenticationBinding>inflateInternal(inflater, R.layout.activity_recommend_authentication, null, false, component);
  }

  public static ActivityRecommendAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over view and narrows it to this type.
    return (ActivityRecommendAuthenticationBinding)bind(component, view, R.layout.activity_recommend_authentication);
  }
}
