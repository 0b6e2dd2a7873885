/*
 * Binds the homemanagement layout to its seventeen views. The id table gives each view a slot from
 * 1 to 17, and mapBindings fills an eighteen-slot array from the root hierarchy. The private
 * constructor picks those slots in the parent's field order and keeps slot 0 as the root, which is
 * a FrameLayout here. There are no variables or observed fields, so the one dirty flag is all the
 * state: invalidateAll sets it, requestRebind schedules executeBindings, and that clears it.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomemanagementBindingImpl extends FragmentHomemanagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order from linback at 1 to bottomBBack at 17; with the root at slot
        // 0, the array passed to mapBindings needs 18 slots.
        sViewsWithIds.put(zy.ads.engine.R.id.linback, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.image, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.center, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.btn, 4);
        sViewsWithIds.put(zy.ads.engine.R.id.scrollview, 5);
        sViewsWithIds.put(zy.ads.engine.R.id.top, 6);
        sViewsWithIds.put(zy.ads.engine.R.id.txt, 7);
        sViewsWithIds.put(zy.ads.engine.R.id.status, 8);
        sViewsWithIds.put(zy.ads.engine.R.id.income, 9);
        sViewsWithIds.put(zy.ads.engine.R.id.unsettledIncome, 10);
        sViewsWithIds.put(zy.ads.engine.R.id.txtbtn, 11);
        sViewsWithIds.put(zy.ads.engine.R.id.data, 12);
        sViewsWithIds.put(zy.ads.engine.R.id.txtTime, 13);
        sViewsWithIds.put(zy.ads.engine.R.id.bottomBack, 14);
        sViewsWithIds.put(zy.ads.engine.R.id.MagicIndicator, 15);
        sViewsWithIds.put(zy.ads.engine.R.id.viewPager, 16);
        sViewsWithIds.put(zy.ads.engine.R.id.bottomBBack, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomemanagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomemanagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, so, for example, MagicIndicator comes from slot 15,
        // bottomBBack from 17, bottomBack from 14 and btn from 4; a wrong index here would pass or
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // The root is cast to FrameLayout, so the layout's outer view must be a FrameLayout or
        // this cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings return true until the next
                // executeBindings.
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
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
