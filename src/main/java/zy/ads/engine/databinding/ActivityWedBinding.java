/*
 * Holds the back TextView and the WebView of R.layout.activity_wed as final fields that the
 * constructor fills from a concrete subclass. The static inflate methods create a fresh tree from
 * that layout, and bind wraps views that were inflated elsewhere. The overloads that lack a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_wed: each public field is the view with the matching id.
 */
public abstract class ActivityWedBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views already cast to TextView and WebView, plus 0 as the count of
   * observed fields.
   */
  protected ActivityWedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added under root; if it is not added, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result an ActivityWedBinding with no cast
    // needed.
    return ViewDataBinding.<ActivityWedBinding>inflateInternal(inflater, R.layout.activity_wed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree unattached, and the XML root's layout params are
    // not resolved against a container.
    return ViewDataBinding.<ActivityWedBinding>inflateInternal(inflater, R.layout.activity_wed, null, false, component);
  }

  public static ActivityWedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWedBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from R.layout.activity_wed and casts it to this type.
    return (ActivityWedBinding)bind(component, view, R.layout.activity_wed);
  }
}
