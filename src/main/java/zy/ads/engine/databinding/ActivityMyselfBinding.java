/*
 * Declares the 29 views of the myself layout as final public fields and provides static factories
 * to inflate or bind R.layout.activity_myself. The fields are four ImageViews, twelve TextViews,
 * seven EditTexts, five LinearLayouts and one ScrollView. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal, or
 * ViewDataBinding.bind with a cast. ActivityMyselfBindingImpl supplies each located view through
 * the protected constructor, in its parameter order.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_myself: each public field is the view with the matching id.
 */
public abstract class ActivityMyselfBinding extends ViewDataBinding {
  /**
   * Capitalised, like its view id R.id.Business. Sorting puts it, and BusinessLicense, ahead of
   * the lowercase fields in the constructor order.
   */
  @NonNull
  public final ImageView Business;

  @NonNull
  public final ImageView BusinessLicense;

  @NonNull
  public final TextView back;

  /**
   * btn and btnbtn are separate TextViews, bound to R.id.btn and R.id.btnbtn respectively.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnbtn;

  /**
   * The seven EditText fields are editHang, editName, editPhone, editShenfen, editZname, editZnum
   * and edtEmail. They are the only views here typed for user input.
   */
  @NonNull
  public final EditText editHang;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editShenfen;

  @NonNull
  public final EditText editZname;

  @NonNull
  public final EditText editZnum;

  /**
   * Spelled edtEmail, unlike the other edit fields. It is distinct from the email and llEmail
   * containers and the tvEmail TextView.
   */
  @NonNull
  public final EditText edtEmail;

  /**
   * email and llEmail are both LinearLayouts bound to different ids, so they are two separate
   * containers.
   */
  @NonNull
  public final LinearLayout email;

  /**
   * ivCardPositive and ivCardReverse are ImageViews bound to their own ids.
   */
  @NonNull
  public final ImageView ivCardPositive;

  @NonNull
  public final ImageView ivCardReverse;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * ok is a LinearLayout rather than a TextView, so it acts on a container of views.
   */
  @NonNull
  public final LinearLayout ok;

  @NonNull
  public final TextView personalDesc;

  /**
   * Typed as android.widget.ScrollView, which holds a single direct child.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * tvAccount, tvAccountNum and tvBankCard are separate TextViews, each bound to its own id.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShenfen;

  @NonNull
  public final TextView tvTitle;

  /**
   * updateError and waitting are LinearLayout containers bound to their own ids.
   */
  @NonNull
  public final LinearLayout updateError;

  @NonNull
  public final LinearLayout waitting;

  /**
   * Parameters follow the field order, with the capitalised Business names first.
   * ActivityMyselfBindingImpl passes its casts in exactly this order, so reordering these
   * parameters means reordering the casts there too.
   */
  protected ActivityMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Business, ImageView BusinessLicense, TextView back, TextView btn, TextView btnbtn,
      EditText editHang, EditText editName, EditText editPhone, EditText editShenfen,
      EditText editZname, EditText editZnum, EditText edtEmail, LinearLayout email,
      ImageView ivCardPositive, ImageView ivCardReverse, LinearLayout llEmail, LinearLayout ok,
      TextView personalDesc, ScrollView scrollview, TextView tvAccount, TextView tvAccountNum,
      TextView tvBankCard, TextView tvEmail, TextView tvName, TextView tvPhone, TextView tvShenfen,
      TextView tvTitle, LinearLayout updateError, LinearLayout waitting) {
    // The base constructor runs before any view field is assigned, so the fields are still unset
    // during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.Business = Business;
    this.BusinessLicense = BusinessLicense;
    this.back = back;
    this.btn = btn;
    this.btnbtn = btnbtn;
    this.editHang = editHang;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editShenfen = editShenfen;
    this.editZname = editZname;
    this.editZnum = editZnum;
    this.edtEmail = edtEmail;
    this.email = email;
    this.ivCardPositive = ivCardPositive;
    this.ivCardReverse = ivCardReverse;
    this.llEmail = llEmail;
    this.ok = ok;
    this.personalDesc = personalDesc;
    this.scrollview = scrollview;
    this.tvAccount = tvAccount;
    this.tvAccountNum = tvAccountNum;
    this.tvBankCard = tvBankCard;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShenfen = tvShenfen;
    this.tvTitle = tvTitle;
    this.updateError = updateError;
    this.waitting = waitting;
  }

  @NonNull
  public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyselfBinding>inflateInternal(inflater, R.layout.activity_myself, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no container layout params.
    return ViewDataBinding.<ActivityMyselfBinding>inflateInternal(inflater, R.layout.activity_myself, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static ActivityMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyselfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_myself inflated for data binding.
    return (ActivityMyselfBinding)bind(component, view, R.layout.activity_myself);
  }
}
