/*
 * Walks the myself layout into a 30-slot array, with the root in slot 0 and 29 id-mapped views in
 * slots 1 to 29, and passes the typed casts to ActivityMyselfBinding. There are no variables or
 * expressions, so the binding lifecycle reduces to one dirty flag. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it, all under the
 * instance lock. The private constructor runs after mapBindings, tags the root and starts the
 * first invalidation.
 */
package zy.ads.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

/**
 * Concrete binding with no variables or observed fields. It only locates the views.
 */
public class ActivityMyselfBindingImpl extends ActivityMyselfBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each of the 29 view ids to its slot. Adding a view means adding an entry here, raising
     * the count below, and inserting the matching cast in constructor order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.personalDesc, 4);
        sViewsWithIds.put(R.id.editName, 5);
        sViewsWithIds.put(R.id.editPhone, 6);
        sViewsWithIds.put(R.id.editShenfen, 7);
        sViewsWithIds.put(R.id.llEmail, 8);
        sViewsWithIds.put(R.id.edtEmail, 9);
        sViewsWithIds.put(R.id.editZname, 10);
        sViewsWithIds.put(R.id.editZnum, 11);
        sViewsWithIds.put(R.id.editHang, 12);
        sViewsWithIds.put(R.id.BusinessLicense, 13);
        sViewsWithIds.put(R.id.Business, 14);
        sViewsWithIds.put(R.id.btn, 15);
        sViewsWithIds.put(R.id.ok, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvPhone, 18);
        sViewsWithIds.put(R.id.email, 19);
        sViewsWithIds.put(R.id.tvEmail, 20);
        sViewsWithIds.put(R.id.tvShenfen, 21);
        sViewsWithIds.put(R.id.tvAccount, 22);
        sViewsWithIds.put(R.id.tvAccountNum, 23);
        sViewsWithIds.put(R.id.tvBankCard, 24);
        sViewsWithIds.put(R.id.ivCardPositive, 25);
        sViewsWithIds.put(R.id.ivCardReverse, 26);
        sViewsWithIds.put(R.id.waitting, 27);
        sViewsWithIds.put(R.id.updateError, 28);
        sViewsWithIds.put(R.id.btnbtn, 29);
    }
    /**
     * Starts at -1 so every bit reads dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyselfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is the 29 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMyselfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. Slot 14 (Business) is first, slot
        // 13 (BusinessLicense) second and slot 29 (btnbtn) fifth. The last two are slot 28
        // (updateError) and slot 27 (waitting). A cast that does not match the layout's view type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[29]
            , (EditText) bindings[12]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[4]
            , (ScrollView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[27]
            );
        // Slot 0 holds the root, which mapBindings locates without an id entry.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first pass.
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
            // Stays true from construction until executeBindings resets the flags to 0.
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
            mDirtyFlags = 0;
        }
    }
}
