/*
 * Gives typed access to the activity_setting layout as ten final view fields: four text views, two
 * linear layouts, an image view and three relative layouts. The inflate methods create the tree
 * from the layout resource and the bind methods wrap one already inflated; in both cases
 * ViewDataBinding supplies the concrete subclass registered for the layout id. That subclass finds
 * each view and passes it through the protected constructor, so every field is set once and stays
 * fixed.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_setting: each public field is the view with the matching id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView OutApp;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView pback;

  @NonNull
  public final RelativeLayout relname;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters follow the field names in character order, which puts the capitalised OutApp before
   * back; a subclass must pass its views in this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OutApp, TextView back, LinearLayout layoutRoot, LinearLayout llRight,
      ImageView pback, RelativeLayout relname, RelativeLayout rlAbout, RelativeLayout rlPhone,
      TextView text, TextView tvPhone) {
    // The superclass keeps the root and component; the ten view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.OutApp = OutApp;
    this.back = back;
    this.layoutRoot = layoutRoot;
    this.llRight = llRight;
    this.pback = pback;
    this.relname = relname;
    this.rlAbout = rlAbout;
    this.rlPhone = rlPhone;
    this.text = text;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree becomes a child of root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so its root layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for activity_setting, builds it over view and narrows the result
    // to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
