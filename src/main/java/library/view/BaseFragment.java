/*
 * Base fragment for data-binding screens, built the same way as BaseActivity. onCreateView
 * inflates getLayoutID, creates the view model by reflection, binds it as BR.vm and passes itself
 * as the model's fragment view callback; onViewCreated then calls initView. The navigation
 * callbacks start activities from the fragment and close the hosting activity. EventBus
 * registration happens in onCreate and unregistration in onDestroy, both gated by isEventBus.
 */
package library.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import library.tools.commonTools.KeyboardUtils;
import library.view.icallBack.IEventBus;
import library.view.icallBack.IFragment;
import library.viewModel.BaseVModel;
import library.viewModel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zy.ads.engine.BR;

public abstract class BaseFragment<VM extends BaseVModel> extends Fragment implements IEventBus,IFragment ,View.OnClickListener{

	protected View rootView;

	protected VM vm;
	protected abstract Class<VM> getVModelClass();
    protected abstract int getLayoutID();
	protected abstract void initView();
	protected Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isEventBus()){// 注册eventbus
			registEventBus();
		}
	}
	/**
	 * Both mContext and the model's context become the hosting activity, so this must run while
	 * the fragment is attached.
	 */
	private void init(LayoutInflater inflater, ViewGroup container) {
		try {
			rootView = inflater.inflate(getLayoutID(), container, false);
			vm = getVModelClass().newInstance();
			// bind attaches to the root that was already inflated, rather than using
			// setContentView as the activity does.
			vm.bind = DataBindingUtil.bind(rootView);//绑定view
			vm.bind.setVariable(BR.vm, vm);
			vm.mContext = this.mContext = getActivity();
			vm.setUpdataFragmentView(this);
		} catch (java.lang.InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        initView();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
								   Bundle savedInstanceState) {
        init(inflater, container);
		// Detaches the root if it already has a parent, because the framework adds the returned
		// view to the container itself and a view cannot have two parents.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Only the references to the view model and the context are released here; no view model
		// cleanup is called.
		vm = null;
		mContext = null;
		if (isEventBus()){// 销毁EventBus
			unRegistEventBus();
		}
		super.onDestroy();
	}

	//***************IFragment Methods*****************
	@Override
	public void pCloseActivity() {
		KeyboardUtils.hideKeywordMethod(getActivity());
		// Closes the whole hosting activity, not just this fragment, and getActivity must be
		// non-null.
		getActivity().finish();
	}

	@Override
	public void pStartActivity(Intent intent, boolean isCloseCurrent) {
		startActivity(intent);
		if (isCloseCurrent) {
			this.pCloseActivity();
		}else {
			KeyboardUtils.hideKeywordMethod(getActivity());
		}
	}

	@Override
	public void pStartSingleActivity(Intent intent, boolean isCloseCurrent) {
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		if (isCloseCurrent) {
			this.pCloseActivity();
		}else {
			KeyboardUtils.hideKeywordMethod(getActivity());
		}
	}

	@Override
	public void pStartActivityForResult(Intent intent, int requestCode) {
		KeyboardUtils.hideKeywordMethod(getActivity());
		// Uses the fragment's startActivityForResult, so the result comes back to this fragment's
		// onActivityResult.
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void showProgressDialog() {
	}

	@Override
	public void hideProgressDialog() {
	}

	/**
	 * Return true in a subclass to register in onCreate; the value must stay constant until
	 * onDestroy.
	 */
	@Override
	public boolean isEventBus() {
		return false;
	}

	//注册事件通知，同时就完成了这个类与IEventBus中定义的各个方法的绑定
	@Override
	public void registEventBus(){
		EventBus.getDefault().register(this);
	}

	// 注销
	@Override
	public void unRegistEventBus(){
		EventBus.getDefault().unregister(this);
	}

	//*****************IEventBus Methods*****************
	// 以子线程接收，不同于MAIN，这里在一个新子线程中执行。
	@Override
	@Subscribe(threadMode = ThreadMode.ASYNC)
	public void onEventAsync(EventModel event){

	}
	// 以子线程接收，类似于ASYNC
	@Override
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread(EventModel event){

	}

	@Override
	public void onEvent(EventModel event){

	}
	// 以主线程接收
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventModel event){

	}

	@Override
	public void onClick(View v) {

	}
}
