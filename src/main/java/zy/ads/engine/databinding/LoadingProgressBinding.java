/*
 * Exposes the loading_progress layout's ProgressBar and RelativeLayout as typed fields. Static
 * factories inflate the layout or bind to a view already inflated from it. Factories without a
 * component fetch DataBindingUtil's default component and call the deprecated overload, which
 * passes the layout id to ViewDataBinding to create the concrete binding.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Keeps both views exactly as passed; they are final, so they stay tied to this one inflated
   * hierarchy.
   */
  protected LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RelativeLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static LoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root; false applies only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoadingProgressBinding>inflateInternal(inflater, zy.ads.engine.R.layout.loading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and leaves attaching to the caller.
    return ViewDataBinding.<LoadingProgressBinding>inflateInternal(inflater, zy.ads.engine.R.layout.loading_progress, null, false, component);
  }

  public static LoadingProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingProgressBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from loading_progress.
    return (LoadingProgressBinding)bind(component, view, zy.ads.engine.R.layout.loading_progress);
  }
}
