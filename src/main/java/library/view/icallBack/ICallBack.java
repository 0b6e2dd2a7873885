package library.view.icallBack;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

import library.RequBean.ResponseBean;

/**
 * Result of one RxRetrofitClient request, delivered on the main thread. With showDialog a loading
 * dialog is shown on context while the request runs.
 */
public abstract class ICallBack {
    protected Context mContext;
    private boolean showDialog;
    private KProgressHUD dialog;

    public ICallBack(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    public abstract void onSuccess(ResponseBean responseBean);

    public abstract void onError(int code, String msg);

    public void onStart() {
        if (showDialog) {
            dialog = KProgressHUD.create(mContext)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .show();
        }
    }

    public void onFinish() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
