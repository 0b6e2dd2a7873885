/*
 * Locates the LinearLayout root and the fourteen id'd views of the bill management fragment. The
 * public constructor fills a fifteen-slot array with mapBindings, and the private constructor
 * picks the slots out in the parent's parameter order. There are no variables or observed fields,
 * so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBillmanagementBindingImpl extends FragmentBillmanagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the ids in this table, from back at 1 to bottom at 14, with
        // slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(zy.ads.engine.R.id.back, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.title_right, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.flBanner, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.lin, 4);
        sViewsWithIds.put(zy.ads.engine.R.id.scrollTitle, 5);
        sViewsWithIds.put(zy.ads.engine.R.id.billTime, 6);
        sViewsWithIds.put(zy.ads.engine.R.id.billCome, 7);
        sViewsWithIds.put(zy.ads.engine.R.id.payType, 8);
        sViewsWithIds.put(zy.ads.engine.R.id.tvOperate, 9);
        sViewsWithIds.put(zy.ads.engine.R.id.xRefreshLayout, 10);
        sViewsWithIds.put(zy.ads.engine.R.id.scrollRecycler, 11);
        sViewsWithIds.put(zy.ads.engine.R.id.xRecyclerView, 12);
        sViewsWithIds.put(zy.ads.engine.R.id.recycler, 13);
        sViewsWithIds.put(zy.ads.engine.R.id.bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBillmanagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBillmanagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 1, 7, 6, 14, 3, 4, 8, 13, 11, 5, 2, 9, 12, 10. For example, billCome
        // has slot 7, so bindings[7] becomes the second argument, billCome. The two scroll views
        // come from slots 11 and 5 and the two RecyclerViews from slots 13 and 12, so swapping a
        // pair of them would compile and run without error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (zy.ads.engine.view.media.SyncHorizontalScrollView) bindings[11]
            , (zy.ads.engine.view.media.SyncHorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (library.weight.refreshLayout.listener.XRefreshLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding as dirty; requestRebind follows outside the
                // lock.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
