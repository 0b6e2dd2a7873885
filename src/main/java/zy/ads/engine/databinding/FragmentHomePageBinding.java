/*
 * Holds the tab indicator, search icon and pager of the home page layout, set once by a subclass
 * constructor. The static inflate overloads load fragment_home_page through inflateInternal, and
 * the shorter forms pass the default binding component. inflate(inflater) also inflates with no
 * parent and without attaching. bind(View) asks ViewDataBinding.bind for the binding of a view
 * already built from this layout and casts it to this type.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator MagicIndicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementing class
   * passes 0.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator MagicIndicator, ImageView ivSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MagicIndicator = MagicIndicator;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the result is detached, and the caller decides where the view goes.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, zy.ads.engine.R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from fragment_home_page.
    return (FragmentHomePageBinding)bind(component, view, zy.ads.engine.R.layout.fragment_home_page);
  }
}
