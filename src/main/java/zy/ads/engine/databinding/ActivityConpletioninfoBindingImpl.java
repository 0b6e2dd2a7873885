/*
 * Concrete binding for activity_conpletioninfo: it walks the inflated view tree once, collects the
 * views into a 43-slot array by index, and hands them to the abstract parent's constructor. The
 * static sViewsWithIds table decides which slot each id lands in, and the constructor reads the
 * slots by the same numbers, so the table and the cast list must stay in step. A long dirty-flag
 * word tracks pending work; construction marks it dirty and schedules a rebind, and
 * executeBindings only clears it, because there is nothing to evaluate.
 */
package zy.ads.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import zy.ads.engine.R;

public class ActivityConpletioninfoBindingImpl extends ActivityConpletioninfoBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.back goes to slot 1, which the constructor casts to TextView and passes as
        // the back field.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.OverText, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.legalPersoion, 5);
        sViewsWithIds.put(R.id.AdminUserName, 6);
        sViewsWithIds.put(R.id.AdminEmail, 7);
        sViewsWithIds.put(R.id.Commtany_Name, 8);
        sViewsWithIds.put(R.id.FaPersion, 9);
        sViewsWithIds.put(R.id.AdminPhone, 10);
        sViewsWithIds.put(R.id.all_num, 11);
        sViewsWithIds.put(R.id.ReisterAddress, 12);
        sViewsWithIds.put(R.id.KaiName, 13);
        sViewsWithIds.put(R.id.KaiUserName, 14);
        sViewsWithIds.put(R.id.KaiHang, 15);
        sViewsWithIds.put(R.id.Business_license, 16);
        sViewsWithIds.put(R.id.llSoftware, 17);
        sViewsWithIds.put(R.id.Software_copyright, 18);
        sViewsWithIds.put(R.id.btn, 19);
        sViewsWithIds.put(R.id.qianbtn, 20);
        sViewsWithIds.put(R.id.btnClick, 21);
        sViewsWithIds.put(R.id.qianbtnno, 22);
        sViewsWithIds.put(R.id.btnFill, 23);
        sViewsWithIds.put(R.id.scrollview_xinxi, 24);
        sViewsWithIds.put(R.id.username, 25);
        sViewsWithIds.put(R.id.userEmail, 26);
        sViewsWithIds.put(R.id.comName, 27);
        sViewsWithIds.put(R.id.FaPer, 28);
        sViewsWithIds.put(R.id.userphone, 29);
        sViewsWithIds.put(R.id.allcode, 30);
        sViewsWithIds.put(R.id.address, 31);
        sViewsWithIds.put(R.id.kname, 32);
        sViewsWithIds.put(R.id.kusername, 33);
        sViewsWithIds.put(R.id.khang, 34);
        sViewsWithIds.put(R.id.appname, 35);
        sViewsWithIds.put(R.id.ima1, 36);
        sViewsWithIds.put(R.id.tvSoft, 37);
        sViewsWithIds.put(R.id.ima2, 38);
        sViewsWithIds.put(R.id.hetongCode, 39);
        sViewsWithIds.put(R.id.hetongTime, 40);
        sViewsWithIds.put(R.id.DownPdf, 41);
        sViewsWithIds.put(R.id.progress_bar_h, 42);
    }
    /**
     * Starts as all bits set so the binding counts as dirty even before invalidateAll runs; zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The outer LinearLayout, read from slot 0 rather than from the id table.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConpletioninfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 ids in the table plus the root in slot 0; a smaller count would leave no
        // slot for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityConpletioninfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast follows the id table: AdminEmail is the first
        // parameter and R.id.AdminEmail maps to 7, so bindings[7] comes first; a wrong index fails
        // with ClassCastException or binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (ImageView) bindings[16]
            , (EditText) bindings[8]
            , (TextView) bindings[41]
            , (TextView) bindings[28]
            , (EditText) bindings[9]
            , (EditText) bindings[15]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (TextView) bindings[3]
            , (EditText) bindings[12]
            , (ImageView) bindings[18]
            , (TextView) bindings[31]
            , (EditText) bindings[11]
            , (TextView) bindings[30]
            , (TextView) bindings[35]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (ImageView) bindings[36]
            , (ImageView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[42]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (ScrollView) bindings[4]
            , (ScrollView) bindings[24]
            , (TextView) bindings[37]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root once mapping is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // finds the same binding.
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; writing it under the lock keeps it consistent
                // with executeBindings clearing it on another thread.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags, which makes hasPendingBindings report false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
