/*
 * Gives typed access to the activity_recommend_friends layout: back and btnRecommend text views,
 * income and unsettledIncome text views, the llRecycler container, the recycler list, the noData
 * text and tvRight. The static inflate methods build the tree from the layout resource and the
 * bind methods wrap an existing one; ViewDataBinding picks the concrete subclass for the layout
 * id. That subclass finds the eight views and passes them through the protected constructor into
 * final fields, so each field is fixed for the life of the binding.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_recommend_friends: each public field is the view with the matching id.
 */
public abstract class ActivityRecommendFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView unsettledIncome;

  /**
   * Parameters run in alphabetical order of the field names, not layout order; the subclass
   * rearranges its mapped slots to fit this order.
   */
  protected ActivityRecommendFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView btnRecommend, TextView income, LinearLayout llRecycler,
      TextView noData, RecyclerView recycler, TextView tvRight, TextView unsettledIncome) {
    // The superclass keeps the root and component; the eight views are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRecommend = btnRecommend;
    this.income = income;
    this.llRecycler = llRecycler;
    this.noData = noData;
    this.recycler = recycler;
    this.tvRight = tvRight;
    this.unsettledIncome = unsettledIncome;
  }

  @NonNull
  public static ActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated tree is added to root; otherwise
    // root only shapes layout params.
    return ViewDataBinding.<ActivityRecommendFriendsBinding>inflateInternal(inflater, R.layout.activity_recommend_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the tree detached.
    return ViewDataBinding.<ActivityRecommendFriendsBinding>inflateInternal(inflater, R.layout.activity_recommend_friends, null, false, component);
  }

  public static ActivityRecommendFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding mapped to this layout id over view and narrows it to this type.
    return (ActivityRecommendFriendsBinding)bind(component, view, R.layout.activity_recommend_friends);
  }
}
