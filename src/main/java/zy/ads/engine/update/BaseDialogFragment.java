/*
 * Base for full-width dialog fragments. onCreateView inflates the subclass's layout and hands it
 * to bindView. onStart then applies cancelability, a transparent background, the gravity chosen
 * with setLocal and a match-parent by wrap-content size. show(fm) tags the transaction with the
 * subclass's simple name.
 */
package zy.ads.engine.update;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 弹窗 Fragment：子类给出布局并绑定控件，isCancel 决定能否取消，setLocal 决定位置
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Defaults to CENTER. It is read in onStart, so setLocal must be called before the dialog
     * starts to affect that showing.
     */
    private Local local = Local.CENTER;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    protected boolean isCancel() {
        return true;
    }

    public void setLocal(Local local) {
        this.local = local;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so overriding isCancel decides whether back presses and outside
        // taps dismiss the dialog.
        setCancelable(isCancel());
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(local.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentManager fm) {
        show(fm, getClass().getSimpleName());
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
