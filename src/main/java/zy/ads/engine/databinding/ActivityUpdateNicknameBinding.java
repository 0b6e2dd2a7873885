/*
 * Holds the four views of R.layout.activity_update_nickname as typed public fields and provides
 * static factories for the binding. inflate creates the layout via
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree already inflated from it. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_update_nickname: each public field is the view with the matching id.
 */
public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView clean;

  @NonNull
  public final TextView click;

  /**
   * An EditText, so the layout view with this id must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText editQuery;

  /**
   * Views are matched to fields by parameter position, so a subclass must pass them in this order:
   * back, clean, click, editQuery.
   */
  protected ActivityUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageView clean, TextView click, EditText editQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clean = clean;
    this.click = click;
    this.editQuery = editQuery;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attach, so the returned view is free-standing.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, null, false, component);
  }

  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find or create the right binding for a view already inflated
    // from this layout.
    return (ActivityUpdateNicknameBinding)bind(component, view, R.layout.activity_update_nickname);
  }
}
