/*
 * Exposes the five text views of the authentication layout as typed final fields: back,
 * tvEnterprise, tvFlowMaster, tvIndividual and tvPersonalMaster. Each inflate overload leads to
 * ViewDataBinding.inflateInternal with R.layout.activity_authentication. Each bind overload leads
 * to a cast of ViewDataBinding.bind. The short overloads fetch the component from
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms that accept it. A subclass
 * hands in the concrete views through the protected constructor.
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
 * Binding for R.layout.activity_authentication: each public field is the view with the matching id.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvFlowMaster;

  @NonNull
  public final TextView tvIndividual;

  @NonNull
  public final TextView tvPersonalMaster;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps each view
   * in the final field of the same name. A subclass must supply the views in this parameter order.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView tvEnterprise, TextView tvFlowMaster, TextView tvIndividual,
      TextView tvPersonalMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvEnterprise = tvEnterprise;
    this.tvFlowMaster = tvFlowMaster;
    this.tvIndividual = tvIndividual;
    this.tvPersonalMaster = tvPersonalMaster;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False keeps it detached but still applies
   * root's layout parameters.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This call and its no-parent twin are the only places where the layout resource is named for
   * inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_authentication, with the default component.
   */
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast turns the base ViewDataBinding from bind into this type.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
