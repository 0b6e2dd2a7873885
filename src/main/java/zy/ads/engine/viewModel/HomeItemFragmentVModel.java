/*
 * Fills the home statistics screen with an eCPM line chart by date and five counters: display
 * count, clicks, yesterday's profit, hit ratio and eCPM. UpGetdata, upDataTime and Data each build
 * a GET RequestBean under advertisingStatistics and send it through RxRetrofitClient. Each stores
 * the subscription in the inherited field and parses the response data with the shared Gson and a
 * Type token. The chart path reuses the weekList and floats fields as buffers handed to lineView,
 * while the counter paths write straight into the bound text views. initTypeface sets a bold font
 * on those same five views and needs mContext and bind to be ready.
 */
package zy.ads.engine.viewModel;

import android.graphics.Typeface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.AutoTextUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.bean.AppDataBean;
import zy.ads.engine.bean.HomeIndexBean;
import zy.ads.engine.bean.LViewBean;
import zy.ads.engine.databinding.FragmentHomeItemBinding;

public class HomeItemFragmentVModel extends BaseVModel<FragmentHomeItemBinding> {

        /**
         * These are reusable chart buffers: weekList holds the date labels and floats holds the
         * eCPM values. Both are cleared before every refill, so a new response never adds to the
         * old one, and both are passed to lineView after each response.
         */
        private List<String> weekList = new ArrayList<>();
        private List<Float> floats = new ArrayList<>();
    /**
     * Holds the font loaded by initTypeface, so it stays referenced after the views are set.
     */
    private Typeface typeface;
        public String[] date;
        /**
         * One Gson instance serves all parses; type targets AppDataBean for the counters and ltype
         * targets LViewBean for the chart.
         */
        private Gson gson = new GsonBuilder().create();
        private Type ttype = new TypeToken<List<HomeIndexBean.RevenueBean>>() {
        }.getType();
        private Type type = new TypeToken<AppDataBean>() {
        }.getType();
        private Type ltype = new TypeToken<LViewBean>(){}.getType();

        public void initTypeface() {
                // The font is read from the app assets on each call, and the five views set here
                // are the ones the statistics callbacks later fill.
                typeface=Typeface.createFromAsset(mContext.getAssets(),"fonts/DINPro-Bold.otf");
                bind.ShowNum.setTypeface(typeface);
                bind.ClickShow.setTypeface(typeface);
                bind.ClickLv.setTypeface(typeface);
                bind.EcpmShow.setTypeface(typeface);
                bind.tvStatistics.setTypeface(typeface);
        }
        //获取折线图数据
        public void UpGetdata(int type, int date) {
                final RequestBean bean = new RequestBean();
                bean.setBsrqBean(new BaseRequestBean());
                // A date of 0 is sent as -1 and any other value is sent unchanged. For example,
                // type 2 with date 0 requests advertisingStatistics/getEcpmCurve/2/-1, while date
                // 7 requests advertisingStatistics/getEcpmCurve/2/7.
                bean.setPath("advertisingStatistics/getEcpmCurve/" + type + "/" + (date == 0 ? -1 : date));
                bean.setRequestMethod("GET");
                // Each request overwrites subscription, so only the latest call of any of the
                // three methods stays referenced there.
                subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, false) {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                                LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                                // The data payload is rendered with toString and parsed as
                                // LViewBean through ltype.
                                LViewBean lineBean = gson.fromJson(responseBean.getData().toString(),ltype);
                                // A missing bean, date list or eCPM list clears both buffers and
                                // still calls setData, so the chart shows empty instead of keeping
                                // the previous curve.
                                if (lineBean == null
                                        || lineBean.getDates() == null
                                        ||lineBean.getEcpms()==null ) {
                                        weekList.clear();
                                        floats.clear();
                                        bind.lineView.setData(weekList,floats);
                                        return;
                                }
                                LogUtils.d("折线图有数据:"+new Gson().toJson(lineBean));
                                weekList.clear();
                                floats.clear();
                                // Dates are copied in one go and eCPM values one by one, each list
                                // kept in its own order.
                                weekList.addAll(lineBean.getDates());
                                for (int i=0;i<lineBean.getEcpms().size();i++){
                                        floats.add(lineBean.getEcpms().get(i));
                                }
                                // The same field lists are handed over on every call, so lineView
                                // sees the refilled contents rather than new list objects.
                                bind.lineView.setData(weekList,floats);
                        }
                        @Override
                        public void onError(int code, String msg) {
                            // Errors with code 1001 are dropped without a toast, and every other
                            // code shows the server message.
                            if(code!=1001){
                                ToastUtil.showShort(msg);
                            }
                        }
                });
        }
        //按时间获取广告统计数据
        public void upDataTime(int uid, int Status, int datetime) {
                final RequestBean bean = new RequestBean();
                bean.setBsrqBean(new BaseRequestBean());
                // Status comes before uid in the path, followed by datetime. For example, uid 42,
                // Status 1 and datetime 3 give advertisingStatistics/advertising/1/42/3.
                bean.setPath("advertisingStatistics/advertising/" + Status + "/" + uid + "/" + datetime);
                bean.setRequestMethod("GET");
                subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, false) {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                                LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                                // The payload text is parsed into AppDataBean through the type
                                // token.
                                AppDataBean appData = gson.fromJson(responseBean.getData().toString(), type);
                                // A null result or one without statistics resets all five fields
                                // to "0". Otherwise only the first statistics entry is shown.
                                // Counts, profit and eCPM pass through the default-locale
                                // NumberFormat, so 12345 becomes "12,345" in an English locale,
                                // while the hit ratio is shown as received.
                                if(appData==null||appData.getStatistics()==null||appData.getStatistics().isEmpty()){
                                        bind.ShowNum.setText("0");
                                        bind.ClickShow.setText("0");
                                        bind.tvStatistics.setText("0");
                                        bind.ClickLv.setText("0");
                                        bind.EcpmShow.setText("0");
                                        return;
                                }else {
                                  //获取展示量
                                        AutoTextUtils.autoTextSize( bind.ShowNum, bind.ShowNum.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getDisplayQuantity()));
                                //获取点击次数
                                        AutoTextUtils.autoTextSize( bind.ClickShow, bind.ClickShow.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getHitsQuantity()));
                                //获取昨日收益
                                        AutoTextUtils.autoTextSize( bind.tvStatistics, bind.tvStatistics.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getProfitYestday()));
                                //获取点击率
                                        AutoTextUtils.autoTextSize( bind.ClickLv, bind.ClickLv.getWidth(),
                                                appData.getStatistics().get(0).getHitsRatio());
                                //获取ECPM
                                        AutoTextUtils.autoTextSize( bind.EcpmShow, bind.EcpmShow.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getEcpm()));
                                }
                        }
                        @Override
                        public void onError(int code, String msg) {
                                // Every error code is shown here, unlike in UpGetdata, which hides
                                // code 1001.
                                ToastUtil.showShort(msg);
                        }
                });

        }


        //获取广告统计数据
        public void Data(int uid,int Status ) {

                final RequestBean bean = new RequestBean();
                bean.setBsrqBean(new BaseRequestBean());
                // This is the same endpoint as upDataTime without the trailing datetime segment:
                // uid 42 and Status 1 give advertisingStatistics/advertising/1/42.
                bean.setPath("advertisingStatistics/advertising/" + Status + "/" + uid);
                bean.setRequestMethod("GET");
                subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, false) {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                                LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                                // Parsing uses the same AppDataBean token as upDataTime, so both
                                // methods read an identical response shape.
                                AppDataBean appData = gson.fromJson(responseBean.getData().toString(), type);
                                // The same display rules as upDataTime apply: zeros on null or
                                // no statistics, otherwise the first statistics entry only.
                                if(appData==null||appData.getStatistics()==null||appData.getStatistics().isEmpty()){
                                        bind.ShowNum.setText("0");
                                        bind.ClickShow.setText("0");
                                        bind.tvStatistics.setText("0");
                                        bind.ClickLv.setText("0");
                                        bind.EcpmShow.setText("0");
                                        return;
                                }else {
                                        //获取展示量
                                        AutoTextUtils.autoTextSize(bind.ShowNum, bind.ShowNum.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getDisplayQuantity()));
                                        //获取点击次数
                                        AutoTextUtils.autoTextSize(bind.ClickShow, bind.ClickShow.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getHitsQuantity()));
                                        //获取昨日收益
                                        AutoTextUtils.autoTextSize( bind.tvStatistics, bind.tvStatistics.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getProfitYestday()));
                                        //获取点击率
                                        AutoTextUtils.autoTextSize( bind.ClickLv, bind.ClickLv.getWidth(),
                                                appData.getStatistics().get(0).getHitsRatio());
                                        //获取ECPM
                                        AutoTextUtils.autoTextSize( bind.EcpmShow, bind.EcpmShow.getWidth(),
                                                NumberFormat.getNumberInstance().format(appData.getStatistics().get(0).getEcpm()));
                                }

                        }
                        @Override
                        public void onError(int code, String msg) {
                                // Any error code shows its message as a toast, the same as in
                                // upDataTime.
                                ToastUtil.showShort(msg);
                        }
                });

        }

        }
