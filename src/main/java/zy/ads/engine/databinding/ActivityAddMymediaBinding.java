/*
 * Gives typed access to the nine views of the add-mymedia layout: six EditText fields, an
 * ImageView named BusinessLicense and two text views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_add_mymedia. Every bind overload casts
 * ViewDataBinding.bind for that same layout. The non-deprecated overloads differ from their
 * deprecated partners only in reading the component from DataBindingUtil.getDefaultComponent().
 * The views themselves are supplied by a subclass through the protected constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_add_mymedia: each public field is the view with the matching id.
 */
public abstract class ActivityAddMymediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView BusinessLicense;

  @NonNull
  public final EditText appname;

  @NonNull
  public final EditText appstroe;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText downAddress;

  @NonNull
  public final EditText hangye;

  @NonNull
  public final EditText packname;

  @NonNull
  public final EditText sha;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
   * view parameter in the same-named final field. BusinessLicense keeps its capital letter from
   * the parameter.
   */
  protected ActivityAddMymediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView BusinessLicense, EditText appname, EditText appstroe, TextView back, TextView btn,
      EditText downAddress, EditText hangye, EditText packname, EditText sha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BusinessLicense = BusinessLicense;
    this.appname = appname;
    this.appstroe = appstroe;
    this.back = back;
    this.btn = btn;
    this.downAddress = downAddress;
    this.hangye = hangye;
    this.packname = packname;
    this.sha = sha;
  }

  /**
   * When attachToRoot is true the new tree becomes a child of root. When false, root only shapes
   * the layout parameters of the returned view.
   */
  @NonNull
  public static ActivityAddMymediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by the three-argument inflate. This is where the layout resource is named for the
   * parented case.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMymediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMymediaBinding>inflateInternal(inflater, R.layout.activity_add_mymedia, root, attachToRoot, component);
  }

  /**
   * Without a parent the returned root view is detached and carries no parent layout parameters.
   */
  @NonNull
  public static ActivityAddMymediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMymediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mirror inflating with no container.
    return ViewDataBinding.<ActivityAddMymediaBinding>inflateInternal(inflater, R.layout.activity_add_mymedia, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_mymedia, using the default component.
   */
  public static ActivityAddMymediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMymediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because the base bind method returns ViewDataBinding.
    return (ActivityAddMymediaBinding)bind(component, view, R.layout.activity_add_mymedia);
  }
}
