/*
 * Exposes the phone-binding screen's views as typed final fields and builds them either by
 * inflating the layout or by wrapping a view that already exists. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_binding_phone. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate. The fields are
 * set once, by a subclass constructor that has already located and cast the views, and they never
 * change afterwards.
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
 * Binding for R.layout.activity_binding_phone: each public field is the view with the matching id.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivClear;

  /**
   * The subclass passes views already found and cast. Two TextView parameters sit side by side, so
   * swapping back and btnSure still compiles but puts each view in the other's field.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnSure, EditText etPhoneNumber, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSure = btnSure;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClear = ivClear;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, a non-null root with attachToRoot false only lends layout parameters;
    // the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout's root gets no layout parameters from any
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from, and the general result
    // is narrowed to this type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
