/*
 * Concrete binding for activity_fill_again that maps the inflated tree into a 9-slot array and
 * passes typed views to the abstract parent. The static id table assigns the slots and the
 * constructor reads them back by the same numbers, so both must change together. Construction sets
 * the single dirty bit and schedules a rebind; executeBindings just clears it, because the layout
 * has nothing to evaluate.
 */
package zy.ads.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

public class ActivityFillAgainBindingImpl extends ActivityFillAgainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 8 because slot 0 belongs to the root view.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.toolBar goes to slot 1, which the constructor casts to Toolbar as the
        // toolBar argument.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llName, 4);
        sViewsWithIds.put(R.id.edtName, 5);
        sViewsWithIds.put(R.id.llPhone, 6);
        sViewsWithIds.put(R.id.edtPhone, 7);
        sViewsWithIds.put(R.id.btnSure, 8);
    }
    /**
     * All bits set so the binding starts dirty; zero means up to date.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFillAgainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the 8 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFillAgainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields; the casts follow the table, for example back is the first
        // argument and R.id.back maps to 2, so bindings[2] is passed first.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Button) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later lookup on the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, set under the same lock that executeBindings clears it
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
