/*
 * Drives a home screen that shows certification state, income figures and per-app ad-type tabs,
 * all drawn into the inherited binding from network responses. initdata fetches the home data
 * first and, depending on status or error code, either shows a certification panel whose button
 * action is set here or reveals the data area. With at least one app it calls TypeById for the
 * first app, which fetches ad types and hands them to setTab to build the pager and indicator and
 * post a CASE_ID event. Two bottom sheets share this class's state: one switches the selected app
 * (stored in postion), the other picks a time period and posts HOME_STATUS events. Both need
 * homeDataBean to have been loaded by initdata first.
 */
package zy.ads.engine.viewModel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.GlideTools.GlideUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.viewModel.EventModel;
import library.weight.dialog.LoginOutDialog;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.adapter.HomeLvAdapter;
import zy.ads.engine.adapter.RecBottomAdapter;
import zy.ads.engine.bean.AdTypeBean;
import zy.ads.engine.bean.DataBean;
import zy.ads.engine.bean.HomeDataBean;
import zy.ads.engine.bean.SettledBean;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.databinding.FragmentHomemanagementBinding;
import zy.ads.engine.tools.ScaleTransitionPagerTitleView;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.FillAgainActivity;
import zy.ads.engine.view.WedActivity;

/**
 * 整体管理viewmodel
 */
public class HomeManagementVModel extends BaseVModel<FragmentHomemanagementBinding> implements View.OnClickListener {

    /**
     * One Gson instance is shared by every response handler below. The TypeToken fields capture
     * full generic types, such as List<AdTypeBean>, so Gson can build typed objects from each
     * response's data string.
     */
    private Gson gson = new GsonBuilder().create();
    //首页数据类型
    private Type ttype = new TypeToken<HomeDataBean>() {
    }.getType();
    //待结算数据类型
    private Type stype = new TypeToken<SettledBean>() {
    }.getType();
    //应用tab数据类型
    private Type ptype = new TypeToken<List<AdTypeBean>>() {
    }.getType();
    //合同
    private Type typep = new TypeToken<DataBean>() {
    }.getType();
    //个人合同
    private Type types = new TypeToken<urlBean>() {
    }.getType();

    //首页实体
    private HomeDataBean homeDataBean;
    //待结算实体
    private SettledBean settledBean;
    //应用tab内容列表
    private List<AdTypeBean> adTypeBeans;

    //切换时间的dialog
    private Dialog mCameraDialog;

    /**
     * Option views of the time-period sheet, reassigned each time setlog inflates a fresh layout.
     * Their clicks are routed back into onClick.
     */
    private TextView tv_today, tv_yesday, tvWeek, tvMonth;

    //tab
    private List<String> TabList = new ArrayList<>();
    //tab
    private List<Integer> TabLists = new ArrayList<>();

    //fragemnt
    public Fragment fragment;

    //选中应用postion
    private int postion;


    /**
     * 初始化监听器
     */
    public void initlisten() {
        // Registers this view model as the click handler so onClick can dispatch by view id. Call
        // it only after bind has been set, or these calls fail.
        bind.top.setOnClickListener(this);
        bind.data.setOnClickListener(this);
        bind.txt.setOnClickListener(this);
        bind.txtbtn.setOnClickListener(this);
    }

    /**
     * 点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The four period options come from the sheet built in setlog, which registers this same
        // listener. Each option pairs a label with a sign value: tv_today gives 昨日/0, tv_yesday
        // gives 三天/2, tv_week gives 一周/6, tv_month gives 本月/30.
        switch (v.getId()) {
            case R.id.data:
                //设置时间
                setlog();
                break;
            case R.id.txtbtn:
                //切换应用
                setDialog();
                break;

            case R.id.tv_yesday:
                // If the label already shows this period, the sheet just closes and no event is
                // posted again. Otherwise, when no home data has loaded yet, the method returns
                // and leaves the sheet open.
                if (bind.txtTime.getText().equals("三天"))
                    mCameraDialog.dismiss();
                else {
                    if (homeDataBean == null) {
                        return;
                    }
                    bind.txtTime.setText("三天");
                    // Both branches post the same event. When postion is 0, get(0) and
                    // get(postion) pick the same app.
                    if (postion == 0) {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(0).getId());
                        eventModel.setSign(2);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    } else {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(postion).getId());
                        eventModel.setSign(2);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    }

                }
                break;
            case R.id.tv_today:
                // Same flow as the other options: skip if 昨日 is already shown, otherwise update
                // the label and post HOME_STATUS with sign 0 for the selected app.
                if (bind.txtTime.getText().equals("昨日"))
                    mCameraDialog.dismiss();
                else {
                    if (homeDataBean == null) {
                        return;
                    }
                    bind.txtTime.setText("昨日");

                    if (postion == 0) {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(0).getId());
                        eventModel.setSign(0);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    } else {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(postion).getId());
                        eventModel.setSign(0);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    }
                }
                break;

            case R.id.tv_month:
                // Selecting 本月 posts sign 30 for the app at postion, after the same
                // already-selected and null checks.
                if (bind.txtTime.getText().equals("本月"))
                    mCameraDialog.dismiss();
                else {
                    if (homeDataBean == null) {
                        return;
                    }
                    bind.txtTime.setText("本月");
                    if (postion == 0) {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(0).getId());
                        eventModel.setSign(30);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    } else {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(postion).getId());
                        eventModel.setSign(30);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    }
                }
                break;

            case R.id.tv_week:
                // Selecting 一周 posts sign 6 for the app at postion, after the same
                // already-selected and null checks.
                if (bind.txtTime.getText().equals("一周"))
                    mCameraDialog.dismiss();
                else {
                    if (homeDataBean == null) {
                        return;
                    }
                    bind.txtTime.setText("一周");
                    if (postion == 0) {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(0).getId());
                        eventModel.setSign(6);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    } else {
                        EventModel eventModel = new EventModel();
                        eventModel.eventType = AppConstants.EventKey.HOME_STATUS;
                        eventModel.setId(homeDataBean.getAppInfo().get(postion).getId());
                        eventModel.setSign(6);
                        EventBus.getDefault().post(eventModel);
                        mCameraDialog.dismiss();
                    }

                }
                break;
        }
    }

    /**
     * 切换应用的弹框
     */
    private void setDialog() {
        // A new local Dialog is built on every call, separate from the mCameraDialog field used by
        // the time sheet. The item listener captures this local instance to dismiss it.
        // Precondition: homeDataBean must already be loaded by initdata, since it is read without
        // a null check.
        final Dialog mCameraDialog = new Dialog(mContext,
                R.style.BottomDialog);
        @SuppressLint("InflateParams") LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.botton_dialog, null);
        RecyclerView recyclerView = root.findViewById(R.id.xRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecBottomAdapter recBottomAdapter;
        // With an empty app list no adapter is attached, so the sheet opens with an empty list.
        if (homeDataBean.getAppInfo().size() != 0) {
            recBottomAdapter = new RecBottomAdapter(mContext, R.layout.item_bottom_dialog, homeDataBean.getAppInfo());
            recBottomAdapter.setOnClickListener(new CommnBindRecycleAdapter.OnItemClickListener() {
                @Override
                public void onClick(View itemView, int position, String actionTag, int type) {
                    // Only clicks tagged "item" by the adapter switch apps; other action tags are
                    // ignored.
                    if (actionTag.equals("item")) {
                        // Resets the period label to 昨日, the same default initdata sets, so the
                        // label starts from that period for the newly chosen app.
                        bind.txtTime.setText("昨日");
                        // postion must be stored before TypeById runs. setTab, called with
                        // isPostion true, reads postion to pick the app id for CASE_ID, and the
                        // period options read it too.
                        postion = position;
                        bind.txtbtn.setText(homeDataBean.getAppInfo().get(position).getName());
                        TypeById(fragment, homeDataBean.getAppInfo().get(position).getId(), true);
                        mCameraDialog.dismiss();
                    }
                }
            });
            recyclerView.setAdapter(recBottomAdapter);
        }


        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // Anchors the sheet to the bottom edge and gives it the full screen width below.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnimation); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels; // 宽度
        // Measuring with spec 0 (UNSPECIFIED, size 0) lets the layout report its natural content
        // height, which then becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * 设置数据时间的弹框
     */

    private void setlog() {
        // Stored in the field, not a local, so the onClick period cases and the cancel lambda can
        // dismiss it. Each call replaces the previous sheet reference.
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        @SuppressLint("InflateParams") LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.a_dialog, null);

        tv_today = root.findViewById(R.id.tv_today);
        tv_yesday = root.findViewById(R.id.tv_yesday);
        tvWeek = root.findViewById(R.id.tv_week);
        tvMonth = root.findViewById(R.id.tv_month);
        TextView tv_cancel = root.findViewById(R.id.tv_cancel);
        // Period options go through onClick, while cancel only closes the sheet.
        tv_today.setOnClickListener(this);
        tv_yesday.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tv_cancel.setOnClickListener(v -> mCameraDialog.dismiss());
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnimation); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Same bottom, full-width, content-height sizing as the app-switch sheet.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels; // 宽度
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * 待结算刷新
     */
    public void notSettled() {
        // Fetches pending and previous-day income and writes them into two text views. It is
        // independent of initdata and TypeById.
        RequestBean requestBean = new RequestBean();

        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("meidiaProfit/notSettledThisMonth");
        requestBean.setRequestMethod("GET");
        // The request handle is kept in subscription, overwriting any handle stored by an earlier
        // request in this class.
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                settledBean = gson.fromJson(bean.getData().toString(), stype);
                // getNumberInstance formats with the default locale's grouping. For example,
                // 12345.5 becomes "12,345.5" under an English locale.
                bind.unsettledIncome.setText(NumberFormat.getNumberInstance().format(settledBean.getNotSettled()));
                bind.income.setText(NumberFormat.getNumberInstance().format(settledBean.getYesterdayProfits()));
                LogUtils.d("切换tab刷新数据 notSettled："+settledBean.getNotSettled() + ", yesterdayProfits:" + settledBean.getYesterdayProfits());
            }

            // Errors are ignored, so both income views keep whatever text they showed before.
            @Override
            public void onError(int code, String message) {
            }
        });
    }


    /**
     * 首页刷新
     */

    @SuppressLint("CheckResult")
    public void initdata(Fragment fragment) {
        // The label is reset before the request. The fragment is kept so setDialog can later pass
        // it to TypeById, which needs its child fragment manager.
        bind.txtTime.setText("昨日");
        this.fragment = fragment;
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("appInfo/synthesisDatas");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d(bean.getCode() + "====" + bean.getMsg());
                // The response data is turned into a string and parsed into HomeDataBean. Company
                // status and roleType then choose what the screen shows.
                homeDataBean = gson.fromJson(bean.getData().toString(), ttype);
                int status = homeDataBean.getCompany().getStatus();
                int roleType = homeDataBean.getCompany().getRoleType();

                // Status 0 shows a waiting panel with the button action cleared, and status 2
                // shows a resubmit panel wired through inputInfo. Any status other than 0, 1 or 2
                // leaves the view as it was.
                if (status == 0) {//审核中
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_attestation));
                    bind.center.setText("您的认证正在审核中，请耐心等待");
                    bind.btn.setText("审核中");
                    bind.btn.setOnClickListener(null);
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                } else if (status == 1) {//已认证
                    bind.txt.setText(homeDataBean.getCompany().getName());
                    GlideUtils.loadImage(mContext, homeDataBean.getAvatar(), bind.top, R.mipmap.ic_launcher_foreground, true, 0);
                    // roleType 6, 1 or 2 each select a badge icon. Other values leave the current
                    // badge unchanged.
                    if (roleType == 6) {
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_personal_master));
                    } else if (roleType == 1) {
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_flow_master));
                    }else if (roleType == 2) {
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_agent));
                    }

                    bind.linback.setVisibility(View.GONE);
                    bind.scrollview.setVisibility(View.VISIBLE);
                    // With apps present, the first app becomes the selection and its tabs are
                    // loaded. Without apps, the alternate bottom panel is shown instead of the tab
                    // area.
                    if (homeDataBean.getAppInfo().size() != 0) {
                        bind.txtbtn.setText(homeDataBean.getAppInfo().get(0).getName());
                        bind.txtbtn.setVisibility(View.VISIBLE);

                        // false makes setTab post CASE_ID for the first app, which is the chosen
                        // app again.
                        postion = 0;
                        TypeById(fragment, homeDataBean.getAppInfo().get(0).getId(), false);
                        bind.bottomBBack.setVisibility(View.GONE);
                        bind.bottomBack.setVisibility(View.VISIBLE);
                    } else {
                        bind.bottomBBack.setVisibility(View.VISIBLE);
                        bind.bottomBack.setVisibility(View.GONE);
                    }

                } else if (status == 2) {//认证审核失败
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_attestation_error));
                    bind.center.setText("您的认证审核失败，请重新提交");
                    bind.btn.setText("重新提交");
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                    inputInfo();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Error codes choose a certification panel. Every branch that shows the button
                // resets its visibility, alpha and usually its listener, because the same button
                // may have been hidden, dimmed or rewired by an earlier refresh. For 1001, a
                // stored role of 5 gets a certify action through inputInfo; any other role hides
                // the button.
                if (code == 1001) {
                    if (SpManager.getLInt("role") == 5) {
                        bind.btn.setVisibility(View.VISIBLE);
                        bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                        bind.btn.setAlpha(1f);
                        bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_never_attestation));
                        bind.center.setText(Html.fromHtml("<font color='#E7743D'>认证用户身份</font><br/>认证流量主后可以查看广告投放实时数据"));
                        bind.btn.setText("立即认企业证流量主");
                        bind.scrollview.setVisibility(View.GONE);
                        bind.linback.setVisibility(View.VISIBLE);
                        inputInfo();
                    } else {
                        bind.btn.setVisibility(View.GONE);
                        bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_attestation));
                        bind.center.setText("其他认证身份审核中...");
                        bind.scrollview.setVisibility(View.GONE);
                        bind.linback.setVisibility(View.VISIBLE);
                    }
                } else if (code == 1002) {
                    // Code 1002 shows a dimmed button (alpha 0.2) with its listener removed, so
                    // tapping does nothing.
                    bind.btn.setVisibility(View.VISIBLE);
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.btn.setAlpha(0.2f);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_attestation));
                    bind.center.setText("您的认证正在审核中，请耐心等待");
                    bind.btn.setText("审核中");
                    bind.btn.setOnClickListener(null);
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                } else if (code == 1003) {
                    bind.btn.setVisibility(View.VISIBLE);
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.btn.setAlpha(1f);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_has_attestation));
                    bind.center.setText("您的审核已通过，请继续认证");
                    bind.btn.setText("继续认证");
                    // For code 1003, the stored role is read at tap time: role 5 or 1 opens the
                    // contract page through signContract, other roles get a toast.
                    bind.btn.setOnClickListener(v -> {
                        if (getRole()==5||getRole()==1){
                            signContract();
                        }else {
                            ToastUtil.showShort("其他身份审核中，暂无法认证企业流量主");
                        }
                    });
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                } else if (code == 1006) {
                    // Code 1006 shows the same resubmit panel as status 2, including the inputInfo
                    // button action.
                    bind.btn.setVisibility(View.VISIBLE);
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.btn.setAlpha(1f);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_attestation_error));
                    bind.center.setText("您的认证审核失败，请重新提交");
                    bind.btn.setText("重新提交");
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                    inputInfo();
                } else if (code == 1007) {
                    bind.btn.setVisibility(View.VISIBLE);
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.btn.setAlpha(1f);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_attestation_error));
                    bind.center.setText("由于信息不匹配合同创建失败，请重新填写!");
                    bind.btn.setText("重新填写");
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                    // For code 1007 the button opens FillAgainActivity through the inherited view
                    // callback instead of the certify flow.
                    bind.btn.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, FillAgainActivity.class);
                        updataFragmnetView.pStartActivity(intent, false);
                    });

                } else if (code == 1008){
                    bind.btn.setVisibility(View.VISIBLE);
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.btn.setAlpha(1f);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_attestation));
                    bind.center.setText("您的认证正在审核中，请耐心等待");
                    bind.btn.setText("立即查看");
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                    // Codes 1008 and 1009 differ only in icon and message. Both make the button
                    // fetch and open the personal contract link.
                    bind.btn.setOnClickListener(v->{
                        personalContract();
                    });
                }else if (code == 1009){
                    bind.btn.setVisibility(View.VISIBLE);
                    bind.btn.setBackgroundResource(R.drawable.btn_activated_login_bg);
                    bind.btn.setAlpha(1f);
                    bind.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_attestation_error));
                    bind.center.setText("您的认证审核失败，请点击查看");
                    bind.btn.setText("立即查看");
                    bind.scrollview.setVisibility(View.GONE);
                    bind.linback.setVisibility(View.VISIBLE);
                    bind.btn.setOnClickListener(v ->{
                        personalContract();
                    });
                }
                else {
                    // Any unlisted code just shows the server message, leaving the panels as they
                    // were.
                    ToastUtil.showShort(message);
                }

            }
        });
    }

    /**
     * 点击去认证企业流量主
     */
    private void inputInfo() {
        // Replaces the button's listener. The role is read when the button is tapped, not when the
        // listener is set, so a role stored in between is honoured.
        bind.btn.setOnClickListener(view -> {
            if (getRole()==5){
                // Role 5 must confirm in a dialog first, while role 1 opens CompletionInfoActivity
                // directly. Both paths pass showSoft true and roleType 1.
                LoginOutDialog dialog = new LoginOutDialog("您确定要认证企业流量主吗？<br/><font color='#8E9EBB'>（个人流量主、代理商认证请在\n我的-资质认证中操作）</font>", "取消", "确定认证",
                        ContextCompat.getDrawable(AppManager.getAppManager().currentActivity(),R.mipmap.ic_attention),false);
                dialog.setCancelable(false);
                // The dialog is shown on AppManager's current activity, which must be a
                // FragmentActivity for this cast to succeed.
                dialog.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager(), "dialog");
                dialog.setSureListener(() -> {
                    Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                    intent.putExtra("showSoft",true);
                    intent.putExtra("roleType",1);
                    updataFragmnetView.pStartActivity(intent, false);
                });
            }else if (getRole()==1){
                Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                intent.putExtra("showSoft",true);
                intent.putExtra("roleType",1);
                updataFragmnetView.pStartActivity(intent, false);
            }else {
                ToastUtil.showShort("其他身份审核中，暂无法认证企业流量主");
            }
        });
    }


    /**
     * 应用的广告类型
     */

    public void TypeById(Fragment fragment, int appId, boolean isPostion) {
        // Fetches the ad types for one app, for example appId 12 requests "advertisement/12".
        // isPostion is passed through to setTab to decide which app id CASE_ID carries.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("advertisement/" + appId);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                adTypeBeans = gson.fromJson(bean.getData().toString(), ptype);
                // A null list skips the rebuild, so the existing tabs stay in place.
                if (adTypeBeans != null) {
                    // Both lists are cleared and filled in the same loop, so index i in TabList
                    // (title) and TabLists (type) always describes the same ad type.
                    TabList.clear();
                    TabLists.clear();
                    for (int i = 0; i < adTypeBeans.size(); i++) {
                        TabList.add(adTypeBeans.get(i).getTypeValue());
                        TabLists.add(adTypeBeans.get(i).getType());
                    }

                    LogUtils.d("typeList:" +TabLists.toString());
                    setTab(fragment, TabList, isPostion, TabLists);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On failure the server message is toasted and the tabs are left as they were.
                ToastUtil.showShort(message);
            }
        });
    }


    /**
     * 企业流量主合同
     */

    public void signContract() {
        // POSTs for the company contract page and opens its pageUrl in WedActivity through the
        // inherited view callback.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("company/contractPage");
        requestBean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                DataBean dataBean = gson.fromJson(bean.getData().toString(), typep);
                Log.e("url", "onSuccess: " + dataBean.getPageUrl());
                Intent intent = new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl", dataBean.getPageUrl());
                updataFragmnetView.pStartActivity(intent, false);
            }

            @Override
            public void onError(int code, String message) {
                // On failure only a toast is shown; no page opens.
                ToastUtil.showShort(message);
            }
        });
    }


    /**
     * 应用tab
     */
    public void setTab(Fragment fragment, List<String> list, boolean isPostion, List<Integer> typeLists) {

        // Old page views are removed before the new adapter is set, so the pager rebuilds entirely
        // from the new lists.
        bind.viewPager.removeAllViews();
        // Pages are managed by the fragment's child fragment manager, so the fragment must be
        // attached when this runs.
        HomeLvAdapter adapters = new HomeLvAdapter(fragment.getChildFragmentManager(), list, typeLists);
        bind.viewPager.setAdapter(adapters);
        // The limit equals the tab count, so every page stays alive. For example, 4 tabs give a
        // limit of 4.
        bind.viewPager.setOffscreenPageLimit(list.size());
        //顶部指示器
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // stretching to fill the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows the same list as the pager adapter, so titles and pages
                // line up by index.
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.colorCategory));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                // Tapping a title moves the pager to that index, while ViewPagerHelper below syncs
                // swipes back to the indicator.
                simplePagerTitleView.setOnClickListener(v -> bind.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to each title's content, 3 units tall, in the selection
                // colour.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(15);
                indicator.setLineHeight(3f);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.colorSelect));
                return indicator;
            }
        });
        bind.MagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator. It has to
        // come after setNavigator so the indicator has a navigator to drive.
        ViewPagerHelper.bind(bind.MagicIndicator, bind.viewPager);
        // Posts CASE_ID with the app at postion when coming from the app-switch sheet, otherwise
        // with the first app. Both cases read homeDataBean, which initdata must have loaded.
        if (isPostion) {
            EventModel eventModel = new EventModel();
            eventModel.eventType = AppConstants.EventKey.CASE_ID;
            eventModel.setId(homeDataBean.getAppInfo().get(postion).getId());
            EventBus.getDefault().post(eventModel);
        } else {
            EventModel eventModel = new EventModel();
            eventModel.eventType = AppConstants.EventKey.CASE_ID;
            eventModel.setId(homeDataBean.getAppInfo().get(0).getId());
            EventBus.getDefault().post(eventModel);
        }
    }

    /**
     * The role is read from SpManager on every call and logged, so callers always see the latest
     * stored value.
     */
    public int getRole() {
        LogUtils.d("当前角色:"+SpManager.getLInt("role"));
        return SpManager.getLInt("role");
    }


    /*
    * 获取流量主合同链接
    * */
    public void personalContract() {
        // Fetches the personal contract link and opens it in WedActivity.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("/personageCompany/getPersonalUrl");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                try {
                    // The link sits inside a nested "data" object within the response data, so the
                    // outer string is parsed with JSONObject before Gson reads the inner object
                    // into urlBean.
                    JSONObject jsonObject = new JSONObject(bean.getData().toString());
                    urlBean dataBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), types);
                    Log.e("url", "onSuccess: " + dataBean.getAuthUrl());
                    Intent intent = new Intent(mContext, WedActivity.class);
                    intent.putExtra("wedUrl", dataBean.getAuthUrl());
                    // Unlike signContract, this opens the page with mContext.startActivity
                    // directly, not through the view callback.
                    mContext.startActivity(intent);
                } catch (JSONException e) {
                    // A missing or malformed "data" object only prints the stack trace, and no
                    // page opens.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Request failures show the server message as a toast.
                ToastUtil.showShort(message);
            }
        });
    }


}
