/*
 * Typed view holder for the activity_fill_again layout: a toolbar with back and title, name and
 * phone input rows, and a confirm button. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and hand the layout id to
 * ViewDataBinding, which creates the binding. The fields are filled once by the constructor and
 * only read afterwards.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

public abstract class ActivityFillAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  /**
   * A real Button, unlike the TextView used for back; click handling is left to the screen.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * androidx Toolbar rather than the platform one, so the screen must treat it as the AppCompat
   * widget when setting it as an action bar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass views in this parameter order; the two EditTexts and the two
   * LinearLayouts share types, so a swap would not be caught by the compiler.
   */
  protected ActivityFillAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, Button btnSure, EditText edtName, EditText edtPhone, LinearLayout llName,
      LinearLayout llPhone, Toolbar toolBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSure = btnSure;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llName = llName;
    this.llPhone = llPhone;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFillAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot true adds the inflated view to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal with the activity_fill_again id; component may be null.
    return ViewDataBinding.<ActivityFillAgainBinding>inflateInternal(inflater, R.layout.activity_fill_again, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching, the same as the single-argument form.
    return ViewDataBinding.<ActivityFillAgainBinding>inflateInternal(inflater, R.layout.activity_fill_again, null, false, component);
  }

  public static ActivityFillAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_fill_again; the cast narrows the base type that
    // bind returns.
    return (ActivityFillAgainBinding)bind(component, view, R.layout.activity_fill_again);
  }
}
