/*
 * Holds seventeen views of the homemanagement layout, including a tab indicator, a pager, a scroll
 * view, several containers, image views and text views. A subclass constructor passes them in, in
 * field order, and they never change after that. The static inflate overloads load
 * fragment_homemanagement through inflateInternal, and the shorter forms add the default binding
 * component. inflate(inflater) also uses a null parent and does not attach. bind(View) looks up
 * the binding of an existing view with ViewDataBinding.bind and casts it to this type.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomemanagementBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator MagicIndicator;

  @NonNull
  public final LinearLayout bottomBBack;

  @NonNull
  public final LinearLayout bottomBack;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView center;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout linback;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView status;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtbtn;

  @NonNull
  public final TextView unsettledIncome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order is the sorted field order, not the order of the views in the layout, so each
   * argument must be matched to its field by name and type.
   */
  protected FragmentHomemanagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator MagicIndicator, LinearLayout bottomBBack, LinearLayout bottomBack,
      TextView btn, TextView center, LinearLayout data, ImageView image, TextView income,
      LinearLayout linback, ScrollView scrollview, ImageView status, ImageView top, TextView txt,
      TextView txtTime, TextView txtbtn, TextView unsettledIncome, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MagicIndicator = MagicIndicator;
    this.bottomBBack = bottomBBack;
    this.bottomBack = bottomBack;
    this.btn = btn;
    this.center = center;
    this.data = data;
    this.image = image;
    this.income = income;
    this.linback = linback;
    this.scrollview = scrollview;
    this.status = status;
    this.top = top;
    this.txt = txt;
    this.txtTime = txtTime;
    this.txtbtn = txtbtn;
    this.unsettledIncome = unsettledIncome;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomemanagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomemanagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the new view to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentHomemanagementBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_homemanagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomemanagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomemanagementBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<FragmentHomemanagementBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_homemanagement, null, false, component);
  }

  public static FragmentHomemanagementBinding bind(View view) {
    // Falls back to the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomemanagementBinding bind(View view, Object component) {
    // The cast assumes the view was built from fragment_homemanagement; a view from another layout
    // does not carry this binding type.
    return (FragmentHomemanagementBinding)bind(component, view, zy.ads.engine.R.layout.fragment_homemanagement);
  }
}
