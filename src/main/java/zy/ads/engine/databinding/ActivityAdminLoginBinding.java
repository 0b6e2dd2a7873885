/*
 * Gives typed access to five views of the admin-login layout: a login text view, a CheckBox, an
 * EditText, an ImageView and an agreement text view. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_admin_login, and the bind overloads to a
 * cast of ViewDataBinding.bind. Each short overload fills in the component from
 * DataBindingUtil.getDefaultComponent() and calls its deprecated form. A subclass supplies the
 * actual views through the protected constructor.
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
 * Binding for R.layout.activity_admin_login: each public field is the view with the matching id.
 */
public abstract class ActivityAdminLoginBinding extends ViewDataBinding {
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

  /**
   * The superclass receives the component, root and observed-field count first. Then each view
   * parameter is stored in its final field, so a subclass must pass the views in this parameter
   * order.
   */
  protected ActivityAdminLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox checkbox, EditText etPhoneNumber, ImageView ivClear,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClear = ivClear;
    this.tvAgreement = tvAgreement;
  }

  /**
   * If attachToRoot is true the tree is added to root. If false, root only provides layout
   * parameters for the returned view.
   */
  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parented inflate variants all finish in this call with the admin-login layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminLoginBinding>inflateInternal(inflater, R.layout.activity_admin_login, root, attachToRoot, component);
  }

  /**
   * No container is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAdminLoginBinding>inflateInternal(inflater, R.layout.activity_admin_login, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_admin_login, with the default
   * component.
   */
  public static ActivityAdminLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base class.
    return (ActivityAdminLoginBinding)bind(component, view, R.layout.activity_admin_login);
  }
}
