package library.viewModel;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import library.view.BaseActivity;
import library.view.BaseFragment;
import library.view.icallBack.IFragment;
import library.view.icallBack.IUpdataView;

import rx.Subscription;

/**
 * Base of the view models. The activity or fragment sets bind, mContext and itself as the view
 * to update; subscription holds the latest request, which the activity cancels when destroyed.
 */
public class BaseVModel<T extends ViewDataBinding> {
    public T bind;
    public Context mContext;
    public Subscription subscription;
    public IUpdataView updataView;
    public IFragment updataFragmnetView;

    public void setUpdataView(BaseActivity activity) {
        this.updataView = activity;
    }

    public void setUpdataFragmentView(BaseFragment fragment) {
        this.updataFragmnetView = fragment;
    }

    public void onDestroy() {
    }
}
