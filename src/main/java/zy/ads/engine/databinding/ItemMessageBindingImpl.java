/*
 * Fills the ItemMessageBinding fields from an inflated item_message tree. mapBindings gathers the
 * root into slot 0 and the five id-mapped views into slots 1 to 5 of a six-slot array. The private
 * constructor passes those slots to the parent in the parent's parameter order, then tags the root
 * with this binding and marks it dirty. executeBindings writes no view and only clears the dirty
 * flag. hasPendingBindings is therefore false after the first pass until invalidateAll is called
 * again.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's id order; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(zy.ads.engine.R.id.ivIcon, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.title, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.tvStatus, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.tvContent, 4);
        sViewsWithIds.put(zy.ads.engine.R.id.time, 5);
    }

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the parent's order: item 0, ivIcon 1, time 5, title 2, tvContent 4,
        // tvStatus 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock keeps hasPendingBindings consistent with this
                // write; the rebind is requested after unlocking.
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
            // Accepts any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so a rebind has no visible effect on the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
