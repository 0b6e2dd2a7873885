/*
 * Exposes the second login screen's six views, among them a phone-number EditText, a clear
 * ImageView and a CheckBox, as typed final fields. It offers inflate and bind factories for
 * R.layout.activity_login2. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads with one. Those call
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The fields are assigned
 * once, by a subclass constructor that has already located the views.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_login2: each public field is the view with the matching id.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegister;

  /**
   * Three parameters are TextViews (btnLogin, tvAgreement, tvRegister), so swapping any two
   * compiles but wires the wrong view to each field.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox checkbox, EditText etPhoneNumber, ImageView ivClear,
      TextView tvAgreement, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClear = ivClear;
    this.tvAgreement = tvAgreement;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout parameters to the inflated view;
    // true also adds the view to root.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to the login2 layout id, and the result is narrowed to this class.
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
