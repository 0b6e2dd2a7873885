/*
 * Holds direct references to the views of the fragment_mine layout and offers static factories
 * that produce them. Callers get an instance through inflate, which builds a new view tree from
 * the layout, or through bind, which wraps a tree that already exists. Both paths go through the
 * Data Binding library's ViewDataBinding, which picks the concrete subclass and fills the final
 * fields through the protected constructor. The fields are set once, so later code reads them
 * without searching the view tree.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView MenuManager;

  @NonNull
  public final LinearLayout QualificationManager;

  @NonNull
  public final TextView compyName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView mineMedia;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvQualifications;

  @NonNull
  public final TextView userUuid;

  @NonNull
  public final TextView usera;

  @NonNull
  public final TextView userage;

  /**
   * Only subclasses call this. The views arrive already located and cast, and the local field
   * count goes straight to ViewDataBinding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MenuManager, LinearLayout QualificationManager, TextView compyName,
      ImageView headImg, TextView mineMedia, TextView online, TextView recommend, TextView setting,
      ImageView status, TextView tvQualifications, TextView userUuid, TextView usera,
      TextView userage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MenuManager = MenuManager;
    this.QualificationManager = QualificationManager;
    this.compyName = compyName;
    this.headImg = headImg;
    this.mineMedia = mineMedia;
    this.online = online;
    this.recommend = recommend;
    this.setting = setting;
    this.status = status;
    this.tvQualifications = tvQualifications;
    this.userUuid = userUuid;
    this.usera = usera;
    this.userage = userage;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, the parent only
   * supplies layout parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_mine instead of building a new one, so the
   * view must come from that layout.
   */
  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    return (FragmentMineBinding)bind(component, view, zy.ads.engine.R.layout.fragment_mine);
  }
}
