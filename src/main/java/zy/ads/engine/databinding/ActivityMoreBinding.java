/*
 * Exposes the RecyclerView and back TextView of the more layout as final public fields and
 * provides static factories to inflate or bind R.layout.activity_more. The non-deprecated
 * overloads fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call inflateInternal or ViewDataBinding.bind. The concrete subclass fills the fields through the
 * protected constructor.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_more: each public field is the view with the matching id.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  /**
   * Its name keeps the capital R of the view id R.id.Recycleview.
   */
  @NonNull
  public final RecyclerView Recycleview;

  @NonNull
  public final TextView back;

  /**
   * Assigns each view once. The subclass passes them in this parameter order, Recycleview then
   * back.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Recycleview, TextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recycleview = Recycleview;
    this.back = back;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no container layout params.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_more inflated for data binding.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
