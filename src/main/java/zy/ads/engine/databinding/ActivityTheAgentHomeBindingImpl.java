/*
 * Finds the views of the agent home layout. The public constructor has mapBindings walk the root
 * into a nine-slot array guided by sViewsWithIds, then passes the slots as typed views to the
 * parent constructor. It keeps slot 0, the root LinearLayout, in mboundView0. mDirtyFlags is the
 * only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package zy.ads.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;

/**
 * Concrete binding with no variables or observed fields. It only locates the views.
 */
public class ActivityTheAgentHomeBindingImpl extends ActivityTheAgentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. For example, R.id.agentIncome maps to 4,
        // and bindings[4] becomes the first view handed to the parent.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.llAccount, 2);
        sViewsWithIds.put(R.id.unsettledIncome, 3);
        sViewsWithIds.put(R.id.agentIncome, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.llList, 6);
        sViewsWithIds.put(R.id.xRecyclerView, 7);
        sViewsWithIds.put(R.id.rel, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTheAgentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus eight ids, the highest at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTheAgentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            );
        // The root arrives in slot 0 even though it has no entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker that mapBindings read, so it is cleared
        // after mapping, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
