/*
 * Holds typed references to the views with ids in the activity_conpletioninfo layout and offers
 * static ways to inflate or bind that layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * pass the layout id to ViewDataBinding, which creates the binding for that layout. The
 * constructor only stores the views it receives, so each field is set once and never reassigned.
 * Callers read fields such as AdminEmail or btnClick directly instead of looking views up by id.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Abstract, so instances come from a subclass that supplies the views; callers hold this type and
 * use only its fields and the static factories.
 */
public abstract class ActivityConpletioninfoBinding extends ViewDataBinding {
  /**
   * EditText fields like this one are input boxes; the binding keeps the reference but never
   * reads, writes or validates their text, so any checks belong to the screen that uses it.
   */
  @NonNull
  public final EditText AdminEmail;

  @NonNull
  public final EditText AdminPhone;

  @NonNull
  public final EditText AdminUserName;

  /**
   * ImageView fields only point at the image widgets; loading or clearing pictures in them is left
   * to the caller.
   */
  @NonNull
  public final ImageView BusinessLicense;

  @NonNull
  public final EditText CommtanyName;

  /**
   * Several TextView fields such as this one act as tappable labels; the binding attaches no click
   * listeners, so the screen must set them.
   */
  @NonNull
  public final TextView DownPdf;

  @NonNull
  public final TextView FaPer;

  @NonNull
  public final EditText FaPersion;

  @NonNull
  public final EditText KaiHang;

  @NonNull
  public final EditText KaiName;

  @NonNull
  public final EditText KaiUserName;

  @NonNull
  public final TextView OverText;

  @NonNull
  public final EditText ReisterAddress;

  @NonNull
  public final ImageView SoftwareCopyright;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText allNum;

  @NonNull
  public final TextView allcode;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final TextView btnFill;

  @NonNull
  public final TextView comName;

  @NonNull
  public final TextView hetongCode;

  @NonNull
  public final TextView hetongTime;

  @NonNull
  public final ImageView ima1;

  @NonNull
  public final ImageView ima2;

  @NonNull
  public final TextView khang;

  @NonNull
  public final TextView kname;

  @NonNull
  public final TextView kusername;

  /**
   * LinearLayout fields are container sections, handy for showing or hiding a whole group of
   * inputs at once.
   */
  @NonNull
  public final LinearLayout legalPersoion;

  @NonNull
  public final LinearLayout llSoftware;

  /**
   * Held like any other view; nothing here starts, stops or updates its progress.
   */
  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final LinearLayout qianbtn;

  @NonNull
  public final LinearLayout qianbtnno;

  /**
   * Two separate ScrollViews are kept, so a screen can swap between the scroll areas by toggling
   * their visibility.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ScrollView scrollviewXinxi;

  @NonNull
  public final TextView tvSoft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView userphone;

  /**
   * The parameter order is the contract with the subclass: it must pass each cast view in exactly
   * this position, and two EditTexts passed in swapped places would still compile but bind the
   * wrong widgets.
   */
  protected ActivityConpletioninfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText AdminEmail, EditText AdminPhone, EditText AdminUserName, ImageView BusinessLicense,
      EditText CommtanyName, TextView DownPdf, TextView FaPer, EditText FaPersion, EditText KaiHang,
      EditText KaiName, EditText KaiUserName, TextView OverText, EditText ReisterAddress,
      ImageView SoftwareCopyright, TextView address, EditText allNum, TextView allcode,
      TextView appname, TextView back, TextView btn, TextView btnClick, TextView btnFill,
      TextView comName, TextView hetongCode, TextView hetongTime, ImageView ima1, ImageView ima2,
      TextView khang, TextView kname, TextView kusername, LinearLayout legalPersoion,
      LinearLayout llSoftware, ProgressBar progressBarH, LinearLayout qianbtn,
      LinearLayout qianbtnno, ScrollView scrollview, ScrollView scrollviewXinxi, TextView tvSoft,
      TextView tvTitle, TextView userEmail, TextView username, TextView userphone) {
    // The parent keeps the component and root; _localFieldCount sizes its table of observed
    // fields, so 0 means nothing is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.AdminEmail = AdminEmail;
    this.AdminPhone = AdminPhone;
    this.AdminUserName = AdminUserName;
    this.BusinessLicense = BusinessLicense;
    this.CommtanyName = CommtanyName;
    this.DownPdf = DownPdf;
    this.FaPer = FaPer;
    this.FaPersion = FaPersion;
    this.KaiHang = KaiHang;
    this.KaiName = KaiName;
    this.KaiUserName = KaiUserName;
    this.OverText = OverText;
    this.ReisterAddress = ReisterAddress;
    this.SoftwareCopyright = SoftwareCopyright;
    this.address = address;
    this.allNum = allNum;
    this.allcode = allcode;
    this.appname = appname;
    this.back = back;
    this.btn = btn;
    this.btnClick = btnClick;
    this.btnFill = btnFill;
    this.comName = comName;
    this.hetongCode = hetongCode;
    this.hetongTime = hetongTime;
    this.ima1 = ima1;
    this.ima2 = ima2;
    this.khang = khang;
    this.kname = kname;
    this.kusername = kusername;
    this.legalPersoion = legalPersoion;
    this.llSoftware = llSoftware;
    this.progressBarH = progressBarH;
    this.qianbtn = qianbtn;
    this.qianbtnno = qianbtnno;
    this.scrollview = scrollview;
    this.scrollviewXinxi = scrollviewXinxi;
    this.tvSoft = tvSoft;
    this.tvTitle = tvTitle;
    this.userEmail = userEmail;
    this.username = username;
    this.userphone = userphone;
  }

  /**
   * Convenience form that uses the default component; with attachToRoot true the inflated layout
   * is also added to root.
   */
  @NonNull
  public static ActivityConpletioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConpletioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil so the result is a binding,
    // not just a View.
    return ViewDataBinding.<ActivityConpletioninfoBinding>inflateInternal(inflater, R.layout.activity_conpletioninfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConpletioninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout's root layout parameters cannot be resolved against a
    // container, so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConpletioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the single-argument overload above.
    return ViewDataBinding.<ActivityConpletioninfoBinding>inflateInternal(inflater, R.layout.activity_conpletioninfo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as one set as the activity
   * content, using the default component.
   */
  public static ActivityConpletioninfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConpletioninfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view by layout id; the cast is needed because the
    // parent's bind returns the base type.
    return (ActivityConpletioninfoBinding)bind(component, view, R.layout.activity_conpletioninfo);
  }
}
