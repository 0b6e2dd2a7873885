/*
 * Exposes the change-phone screen's five views as typed final fields and provides factories that
 * inflate R.layout.activity_change_phone or wrap an existing view. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * overloads reach ViewDataBinding.inflateInternal or the base bind with this layout id. A subclass
 * constructor fills the fields once, after finding and casting the views.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_change_phone: each public field is the view with the matching id.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendPhone;

  /**
   * Four of the five views are TextViews, so mixing up back, btnSure, tvSend or tvSendPhone in
   * this argument list compiles silently but binds the wrong views.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnSure, EditText etCode, TextView tvSend, TextView tvSendPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.tvSend = tvSend;
    this.tvSendPhone = tvSendPhone;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view; with true, the view is also added to root.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout parameters.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to views from this layout, and the result is narrowed to
    // this type.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
