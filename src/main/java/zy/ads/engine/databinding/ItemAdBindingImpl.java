/*
 * Connects item_ad's views to the ItemAdBinding fields. sViewsWithIds assigns each id an array
 * slot, mapBindings collects the views into those slots, and the private constructor passes them
 * on by position. Nothing is stored or observed, so the dirty flag is the only state, and
 * executeBindings merely resets it.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAdBindingImpl extends ItemAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are taken here, and slot 0 is kept for the root, which needs no entry in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(zy.ads.engine.R.id.AdName, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.pageview, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.click, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.llCtr, 4);
        sViewsWithIds.put(zy.ads.engine.R.id.ctr, 5);
        sViewsWithIds.put(zy.ads.engine.R.id.ecpm, 6);
        sViewsWithIds.put(zy.ads.engine.R.id.income, 7);
        sViewsWithIds.put(zy.ads.engine.R.id.llIncome, 8);
        sViewsWithIds.put(zy.ads.engine.R.id.agentIncome, 9);
    }

    public ItemAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the item field, so no separate root view field exists.
        // agentIncome is the second parameter but comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag on the root (item), then setRootTag attaches this binding to that
        // view.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks one pending rebind. The initial all-ones value already counts as pending, so
        // hasPendingBindings is true from construction until executeBindings.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no values are pushed to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
