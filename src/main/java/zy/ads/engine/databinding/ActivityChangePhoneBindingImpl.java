/*
 * Locates the change-phone layout's views once, passes them to the parent's fields, and keeps a
 * rebind cycle with no variables or observed fields. sViewsWithIds gives each view id a slot in
 * the array from mapBindings, and slot 0 is the root LinearLayout. One long dirty flag, read and
 * written under synchronized(this), is set by invalidateAll, cleared by executeBindings and
 * reported by hasPendingBindings.
 */
package zy.ads.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Concrete binding with no variables or observed fields. It only locates the views.
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 go to the five views, and slot 0 stays for the root, so the array length is
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvSendPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.tvSend, 4);
        sViewsWithIds.put(R.id.btnSure, 5);
    }
    /**
     * Holds all bits set until invalidateAll narrows it to 0x1, so hasPendingBindings is true from
     * the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one more than the highest slot, 5, and must grow whenever a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // tvSendPhone is slot 2 but the last argument, and btnSure is slot 5 but the second.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's tag once the slot mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags everything dirty and asks for the first rebind.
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
        // Returns false because 0 observable fields were registered in the super call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only zeroes the flag, so no binding is pending until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
