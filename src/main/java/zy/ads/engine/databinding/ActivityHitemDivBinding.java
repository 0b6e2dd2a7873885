/*
 * Typed view holder for activity_hitem_div, a screen made of a back label, a progress bar and a
 * WebView. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * pass the layout id to ViewDataBinding; the constructor stores the three views for direct use.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

public abstract class ActivityHitemDivBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  /**
   * Held only; updating or hiding it as a page loads is up to the screen.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The WebView is stored as is; settings, clients and loading a URL are left to the caller.
   */
  @NonNull
  public final WebView wedview;

  /**
   * Order must be back, progressBar, wedview, the order in which the subclass passes its casts.
   */
  protected ActivityHitemDivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ProgressBar progressBar, WebView wedview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progressBar = progressBar;
    this.wedview = wedview;
  }

  @NonNull
  public static ActivityHitemDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHitemDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_hitem_div id through inflateInternal; component may be null.
    return ViewDataBinding.<ActivityHitemDivBinding>inflateInternal(inflater, R.layout.activity_hitem_div, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHitemDivBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHitemDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, like the single-argument form.
    return ViewDataBinding.<ActivityHitemDivBinding>inflateInternal(inflater, R.layout.activity_hitem_div, null, false, component);
  }

  public static ActivityHitemDivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHitemDivBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast narrows the base return type.
    return (ActivityHitemDivBinding)bind(component, view, R.layout.activity_hitem_div);
  }
}
