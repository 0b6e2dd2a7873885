/*
 * Gives typed access to the activity_registered layout: a back text view, the etPhoneNumber edit
 * field, the ivClear and ivNext images, a checkbox and the tvAgreement text. The inflate methods
 * build a fresh tree from the layout resource and the bind methods wrap an existing one; either
 * way ViewDataBinding returns the concrete subclass registered for the layout id. That subclass
 * locates the six views and hands them to the protected constructor, which keeps them in final
 * fields.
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
 * Binding for R.layout.activity_registered: each public field is the view with the matching id.
 */
public abstract class ActivityRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and the
   * subclass reorders its slots to match.
   */
  protected ActivityRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, CheckBox checkbox, EditText etPhoneNumber, ImageView ivClear, ImageView ivNext,
      TextView tvAgreement) {
    // The superclass stores the root and component before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkbox = checkbox;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClear = ivClear;
    this.ivNext = ivNext;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the tree is added to root; otherwise root only
    // shapes layout params.
    return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false keeps the tree detached.
    return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, null, false, component);
  }

  public static ActivityRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding mapped to this layout id over view and narrows it to this type.
    return (ActivityRegisteredBinding)bind(component, view, R.layout.activity_registered);
  }
}
