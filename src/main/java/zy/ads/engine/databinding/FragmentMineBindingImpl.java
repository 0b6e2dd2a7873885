/*
 * Fills the fragment_mine binding from a view tree. A static table gives each view id an array
 * slot, mapBindings walks the tree into an array in that slot order, and the private constructor
 * hands the slots to the superclass fields. The class stores no variables and watches no fields,
 * so binding work reduces to a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings only clears it.
 */
package zy.ads.engine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView, so ids start at 1. The numbers are array indexes, not
        // ids, and they decide which bindings[] entry each field receives below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(zy.ads.engine.R.id.headImg, 1);
        sViewsWithIds.put(zy.ads.engine.R.id.compyName, 2);
        sViewsWithIds.put(zy.ads.engine.R.id.userUuid, 3);
        sViewsWithIds.put(zy.ads.engine.R.id.status, 4);
        sViewsWithIds.put(zy.ads.engine.R.id.MenuManager, 5);
        sViewsWithIds.put(zy.ads.engine.R.id.mine_media, 6);
        sViewsWithIds.put(zy.ads.engine.R.id.QualificationManager, 7);
        sViewsWithIds.put(zy.ads.engine.R.id.tvQualifications, 8);
        sViewsWithIds.put(zy.ads.engine.R.id.recommend, 9);
        sViewsWithIds.put(zy.ads.engine.R.id.online, 10);
        sViewsWithIds.put(zy.ads.engine.R.id.usera, 11);
        sViewsWithIds.put(zy.ads.engine.R.id.userage, 12);
        sViewsWithIds.put(zy.ads.engine.R.id.setting, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at index 0 plus the thirteen ids listed in sViewsWithIds, 1
        // through 13. A smaller count would leave no room for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // MenuManager comes from slot 5, and mineMedia comes from slot 6, the view with id
        // mine_media.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag once mapBindings has used it. setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single flag bit makes hasPendingBindings report true until executeBindings
        // runs. The field starts with all bits set, so an instance counts as pending even before
        // this call.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
