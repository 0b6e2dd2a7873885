/*
 * Holds the views of R.layout.activity_the_agent_home in typed public fields and offers static
 * factories that return a binding. inflate builds the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree already inflated from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which do the work. The constructor is protected, so instances come from a
 * subclass that locates each view and passes it in.
 */
package zy.ads.engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;

/**
 * Binding for R.layout.activity_the_agent_home: each public field is the view with the matching id.
 */
public abstract class ActivityTheAgentHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the same view instances for its lifetime.
   */
  @NonNull
  public final TextView agentIncome;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView unsettledIncome;

  /**
   * Held as a RecyclerView, so the layout must use that class, or a subclass of it, under this id.
   */
  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields to track.
   * Views are matched to fields by parameter position, not by name.
   */
  protected ActivityTheAgentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentIncome, TextView back, TextView btn, LinearLayout llAccount,
      LinearLayout llList, RelativeLayout rel, TextView unsettledIncome,
      RecyclerView xRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentIncome = agentIncome;
    this.back = back;
    this.btn = btn;
    this.llAccount = llAccount;
    this.llList = llList;
    this.rel = rel;
    this.unsettledIncome = unsettledIncome;
    this.xRecyclerView = xRecyclerView;
  }

  @NonNull
  public static ActivityTheAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and attached to it only when attachToRoot is true, and the
    // binding made for it is returned.
    return ViewDataBinding.<ActivityTheAgentHomeBinding>inflateInternal(inflater, R.layout.activity_the_agent_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheAgentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheAgentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned view is unattached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityTheAgentHomeBinding>inflateInternal(inflater, R.layout.activity_the_agent_home, null, false, component);
  }

  public static ActivityTheAgentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheAgentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding for this layout when it looks up or
    // creates the binding for an already inflated view.
    return (ActivityTheAgentHomeBinding)bind(component, view, R.layout.activity_the_agent_home);
  }
}
