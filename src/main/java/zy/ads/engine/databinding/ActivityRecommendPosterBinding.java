/*
 * Gives typed access to the activity_recommend_poster layout: the back and btnInvite text views,
 * the inviteView text and the ivQrCode image. The inflate methods create a new tree from the
 * layout resource and the bind methods wrap one that exists; both resolve the concrete subclass
 * through ViewDataBinding by layout id. That subclass locates the four views and passes them to
 * the protected constructor, which stores them in final fields.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_recommend_poster: each public field is the view with the matching id.
 */
public abstract class ActivityRecommendPosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView inviteView;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Views arrive in alphabetical order of their field names; the subclass maps its slots onto this
   * order.
   */
  protected ActivityRecommendPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnInvite, TextView inviteView, ImageView ivQrCode) {
    // The superclass records the root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnInvite = btnInvite;
    this.inviteView = inviteView;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityRecommendPosterBinding>inflateInternal(inflater, R.layout.activity_recommend_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated tree stays detached.
    return ViewDataBinding.<ActivityRecommendPosterBinding>inflateInternal(inflater, R.layout.activity_recommend_poster, null, false, component);
  }

  public static ActivityRecommendPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id, builds it over view and narrows it to this type.
    return (ActivityRecommendPosterBinding)bind(component, view, R.layout.activity_recommend_poster);
  }
}
