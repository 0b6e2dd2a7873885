/*
 * Exposes the login screen's ten views as typed final fields: two EditTexts, six TextViews, a
 * LinearLayout and an ImageView. It provides factories that inflate R.layout.activity_login or
 * bind an existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The component overloads call
 * ViewDataBinding.inflateInternal or the base bind with this layout id. A subclass assigns the
 * fields once in its constructor, after locating the views, and nothing reassigns them later.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_login: each public field is the view with the matching id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText PhoneNumber;

  @NonNull
  public final EditText SmsCode;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout check;

  @NonNull
  public final TextView loginName;

  @NonNull
  public final TextView setCode;

  @NonNull
  public final TextView toRegistered;

  @NonNull
  public final TextView usera;

  @NonNull
  public final TextView useragreement;

  @NonNull
  public final ImageView vi;

  /**
   * With six TextView parameters and two EditText parameters, a reordering mistake among
   * same-typed views compiles without error. Callers must match this exact order, which is not the
   * order of the views in the layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText PhoneNumber, EditText SmsCode, TextView btn, LinearLayout check, TextView loginName,
      TextView setCode, TextView toRegistered, TextView usera, TextView useragreement,
      ImageView vi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhoneNumber = PhoneNumber;
    this.SmsCode = SmsCode;
    this.btn = btn;
    this.check = check;
    this.loginName = loginName;
    this.setCode = setCode;
    this.toRegistered = toRegistered;
    this.usera = usera;
    this.useragreement = useragreement;
    this.vi = vi;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only contributes layout parameters to the new
    // view; when true, the view is also added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to views from the login layout, and the result is narrowed
    // to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
