/*
 * Holds typed references to the four text views of the about-us layout, plus static factories that
 * return such a binding. Both inflate paths end in ViewDataBinding.inflateInternal with the
 * activity_about_us resource. Both bind paths cast the result of ViewDataBinding.bind. Each
 * overload without a component argument supplies the one from
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. A subclass reaches the
 * fields only through the protected constructor, which hands the component, root and
 * observed-field count to ViewDataBinding before storing the views.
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
 * Binding for R.layout.activity_about_us: each public field is the view with the matching id.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  /**
   * _localFieldCount is the number of observable fields the binding will watch. The view arguments
   * are stored as given, so a subclass must pass each view in its own parameter position.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView privacyPolicy, TextView tvVersion, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.privacyPolicy = privacyPolicy;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only lends its
   * layout parameters, and null means no parent parameters at all.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the returned root view is detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_about_us, this returns its binding, using the
   * default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind is typed to the base class.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
