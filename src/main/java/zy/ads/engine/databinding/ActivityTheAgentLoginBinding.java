/*
 * Holds the views of R.layout.activity_the_agent_login as typed public fields and offers static
 * ways to get a binding for them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps views already inflated from that layout. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. A subclass must call the protected constructor with each view already found.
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
 * Binding for R.layout.activity_the_agent_login: each public field is the view with the matching id.
 */
public abstract class ActivityTheAgentLoginBinding extends ViewDataBinding {
  /**
   * Non-null because the layout is expected to contain a view with this id.
   */
  @NonNull
  public final EditText PhoneNumber;

  @NonNull
  public final EditText SmsCode;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout check;

  @NonNull
  public final TextView setCode;

  @NonNull
  public final ImageView vi;

  /**
   * Fields are filled by parameter position, so a subclass must pass the views in exactly this
   * order: PhoneNumber, SmsCode, back, btn, check, setCode, vi.
   */
  protected ActivityTheAgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText PhoneNumber, EditText SmsCode, TextView back, TextView btn, LinearLayout check,
      TextView setCode, ImageView vi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhoneNumber = PhoneNumber;
    this.SmsCode = SmsCode;
    this.back = back;
    this.btn = btn;
    this.check = check;
    this.setCode = setCode;
    this.vi = vi;
  }

  @NonNull
  public static ActivityTheAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated into root, and attached only if attachToRoot is true, and the binding
    // created for that layout is returned.
    return ViewDataBinding.<ActivityTheAgentLoginBinding>inflateInternal(inflater, R.layout.activity_the_agent_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheAgentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result stands alone and is not added to any view group.
    return ViewDataBinding.<ActivityTheAgentLoginBinding>inflateInternal(inflater, R.layout.activity_the_agent_login, null, false, component);
  }

  public static ActivityTheAgentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheAgentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view tree inflated from this layout, using the layout
    // id to choose the binding class.
    return (ActivityTheAgentLoginBinding)bind(component, view, R.layout.activity_the_agent_login);
  }
}
