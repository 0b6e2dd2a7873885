/*
 * Exposes the media-details screen's nineteen views as typed final fields. They include two
 * RecyclerViews, two SyncHorizontalScrollViews, a ProgressBar, layout containers and eleven
 * TextViews. It provides factories that inflate R.layout.activity_media_details or bind a view
 * that already exists. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads with one. Those call ViewDataBinding.inflateInternal or the base
 * bind with this layout id. A subclass constructor sets every field once, after locating and
 * casting the views, and nothing reassigns them.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.view.media.SyncHorizontalScrollView;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_media_details: each public field is the view with the matching id.
 */
public abstract class ActivityMediaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout llRowContainer;

  @NonNull
  public final TextView noneData;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerColumn;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView righttext;

  /**
   * Shares its type with scrollRow, so code that picks one of the two by type alone cannot tell
   * them apart.
   */
  @NonNull
  public final SyncHorizontalScrollView scrollContent;

  @NonNull
  public final SyncHorizontalScrollView scrollRow;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvColumnDate;

  @NonNull
  public final TextView tvEcpm;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Eleven TextViews, two RecyclerViews, two LinearLayouts and two SyncHorizontalScrollViews share
   * types. A subclass that misorders arguments among same-typed views still compiles, for example
   * recycler with recyclerColumn or scrollContent with scrollRow, but each field then holds the
   * other view. The order must match this parameter list exactly.
   */
  protected ActivityMediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, LinearLayout llRowContainer, TextView noneData, ProgressBar progressBarH,
      RecyclerView recycler, RecyclerView recyclerColumn, RelativeLayout rel, TextView righttext,
      SyncHorizontalScrollView scrollContent, SyncHorizontalScrollView scrollRow,
      LinearLayout scrollView, TextView tvClick, TextView tvColumnDate, TextView tvEcpm,
      TextView tvPercentage, TextView tvRevenue, TextView tvShow, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llRowContainer = llRowContainer;
    this.noneData = noneData;
    this.progressBarH = progressBarH;
    // Both RecyclerView fields are assigned from separate arguments; nothing here links the two
    // lists or their scrolling.
    this.recycler = recycler;
    this.recyclerColumn = recyclerColumn;
    this.rel = rel;
    this.righttext = righttext;
    this.scrollContent = scrollContent;
    this.scrollRow = scrollRow;
    this.scrollView = scrollView;
    this.tvClick = tvClick;
    this.tvColumnDate = tvColumnDate;
    this.tvEcpm = tvEcpm;
    this.tvPercentage = tvPercentage;
    this.tvRevenue = tvRevenue;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; when attachToRoot is
    // true, the view is also added to root.
    return ViewDataBinding.<ActivityMediaDetailsBinding>inflateInternal(inflater, R.layout.activity_media_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMediaDetailsBinding>inflateInternal(inflater, R.layout.activity_media_details, null, false, component);
  }

  public static ActivityMediaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to the media-details layout, and the result is narrowed to
    // this type.
    return (ActivityMediaDetailsBinding)bind(component, view, R.layout.activity_media_details);
  }
}
