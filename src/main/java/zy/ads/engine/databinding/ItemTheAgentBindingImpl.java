/*
 * Builds the item_the_agent binding. mapBindings collects five views into an array using the id
 * table, and the private constructor casts each slot into the matching base field, with the root
 * LinearLayout becoming item. It then clears the root's tag, registers this binding on the root
 * and requests a first rebind. That rebind only resets the dirty flag, since nothing is bound.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTheAgentBindingImpl extends ItemTheAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the puts, not the order of the fields, so tvSoft sits
        // at 2 and tvScale at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(zy.ads.engine.R.id.tvName, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.tvSoft, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.tvScale, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.tvShare, 4);
    }

    public ItemTheAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 for the root, and 1 to 4 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTheAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (item, tvName, tvScale, tvShare, tvSoft), so
        // the slots read 0, 1, 3, 4, 2; changing the table means updating these indices too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the flag to all ones, narrowing it to 1 and
        // scheduling the first rebind.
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
        // No view receives a value here, so the only effect is that hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
