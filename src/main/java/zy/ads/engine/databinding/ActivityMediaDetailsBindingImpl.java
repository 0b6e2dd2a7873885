/*
 * Locates the nineteen id-mapped views of the media details layout, plus its root, and hands them
 * to the ActivityMediaDetailsBinding base fields. No variables or expressions are bound. The
 * public constructor runs mapBindings over the inflated tree into a 20-slot array. The private
 * constructor then casts each slot into the base constructor, tags the root and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package zy.ads.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.view.media.SyncHorizontalScrollView;

import zy.ads.engine.R;

/**
 * Concrete binding with no variables or observed fields. It only locates the views.
 */
public class ActivityMediaDetailsBindingImpl extends ActivityMediaDetailsBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 19 are taken here and slot 0
     * is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.rel, 4);
        sViewsWithIds.put(R.id.righttext, 5);
        sViewsWithIds.put(R.id.progressBarH, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tvRevenue, 8);
        sViewsWithIds.put(R.id.tvShow, 9);
        sViewsWithIds.put(R.id.tvClick, 10);
        sViewsWithIds.put(R.id.tvPercentage, 11);
        sViewsWithIds.put(R.id.tvEcpm, 12);
        sViewsWithIds.put(R.id.tvColumnDate, 13);
        sViewsWithIds.put(R.id.recyclerColumn, 14);
        sViewsWithIds.put(R.id.scrollRow, 15);
        sViewsWithIds.put(R.id.llRowContainer, 16);
        sViewsWithIds.put(R.id.scrollContent, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.noneData, 19);
    }
    /**
     * Starts at -1 so every bit reads dirty from construction. invalidateAll narrows it to the
     * single bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMediaDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the 19 id slots filled in the static block plus slot 0 for the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMediaDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.back) is passed first and slot 16 (R.id.llRowContainer) second. Each cast
        // must match the view type in the layout, or a ClassCastException is thrown. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[19]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[14]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (SyncHorizontalScrollView) bindings[17]
            , (SyncHorizontalScrollView) bindings[15]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root, which mapBindings fills without an entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the flags start at -1 and
     * invalidateAll sets them to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, since this binding declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false: with zero local fields, no observable change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only clears the flags under the same
     * lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
