/*
 * Creates the concrete binding for item_sreach by mapping the inflated hierarchy into a ten-slot
 * array and casting each slot to its field. The static id table decides which slot each identified
 * view lands in, and slot 0 is the root LinearLayout. The constructor then tags the root and
 * requests a first rebind. Because no variables or observable fields are declared, a rebind only
 * resets the dirty flag.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSreachBindingImpl extends ItemSreachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to an array index. Indices must stay unique and between 1 and 9,
        // matching the count of 10 passed to mapBindings and the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(zy.ads.engine.R.id.sreach, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.edit_query, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.canner, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.hots, 4);
        sViewsWithIds.put(zy.ads.engine.R.id.xRecyclerView, 5);
        sViewsWithIds.put(zy.ads.engine.R.id.rlNoneData, 6);
        sViewsWithIds.put(zy.ads.engine.R.id.noneData, 7);
        sViewsWithIds.put(zy.ads.engine.R.id.xRefreshLayout, 8);
        sViewsWithIds.put(zy.ads.engine.R.id.xrecycleview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSreachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSreachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbers; for example
        // canner comes from slot 3 because the table put the canner id at 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (library.weight.refreshLayout.listener.XRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The root LinearLayout has no id in the table and is kept as a private field instead of a
        // public one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the method returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, since nothing is bound to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
