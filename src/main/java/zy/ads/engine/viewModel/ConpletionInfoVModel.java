package zy.ads.engine.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import library.App.AppContext;
import library.App.HttpConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.GlideTools.GlideUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import zy.ads.engine.R;
import zy.ads.engine.bean.DataBean;
import zy.ads.engine.bean.QualificationBean;
import zy.ads.engine.bean.RBean.QualificationBRean;
import zy.ads.engine.bean.pdfurlBean;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.databinding.ActivityConpletioninfoBinding;
import zy.ads.engine.tools.DialogUtils;
import zy.ads.engine.tools.VerificationUtil;
import zy.ads.engine.view.FillAgainActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.login.Login2Activity;

public class ConpletionInfoVModel extends BaseVModel<ActivityConpletioninfoBinding> implements View.OnClickListener {

    /**
     * Shared parser; each Type below is the target for one endpoint's data string.
     */
    private Gson gson = new GsonBuilder().create();
    private Type type =new TypeToken<urlBean>(){}.getType();
    private Type typep =new TypeToken<DataBean>(){}.getType();
    private Type ttype = new TypeToken<pdfurlBean>(){}.getType();
    private Type qtype= new TypeToken<QualificationBean>(){}.getType();
    private boolean validated = false;
    /**
     * Added to the submit request only when the stored role is not 4.
     */
    private int roleType ;
    private Activity activity;
    /**
     * Image URLs taken from the loaded record for the two preview dialogs; they stay null until
     * Qualifcation has run.
     */
    private String Bus;
    private String Sof;
    private boolean isShowSoft;

    /**
     * Must be called before any click, since onClick and the submit path read the activity,
     * roleType and isShowSoft stored here.
     */
    public void initListener(Activity mActivity, int roleType, boolean isShowSoft) {
        activity=mActivity;
        this.roleType = roleType;
        this.isShowSoft = isShowSoft;
        bind.back.setOnClickListener(this);
        bind.btn.setOnClickListener(this);
        bind.SoftwareCopyright.setOnClickListener(this);
        bind.btnClick.setOnClickListener(this);
        bind.btnFill.setOnClickListener(this);
        bind.ima1.setOnClickListener(this);
        bind.ima2.setOnClickListener(this);
        bind.DownPdf.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back: //关闭界面
                updataView.pCloseActivity();
                break;
            case R.id.btn: //提交
                Ylcommit();
                break;
            case R.id.btnClick: //出去签署
                signContract();
                break;
            case R.id.btnFill: //重新填写信息
                Intent intent=new Intent(mContext, FillAgainActivity.class);
                updataView.pStartActivity(intent,false);
                break;
            case R.id.ima1: //营业执照预览
                // Shows Bus, which is set only after a record with contract status 4 has been
                // displayed.
                DialogUtils.qianDingADialog(mContext,Bus);
                break;
            case R.id.ima2: //软件著作权预览
                DialogUtils.qianDingADialog(mContext,Sof);
                break;
            case R.id.DownPdf: //下载pdf文件
                // Disabled so repeated taps do not start parallel downloads. It is enabled again
                // only in DownPdf's onError or when the handler sees progress 100 or a failure.
                bind.DownPdf.setEnabled(false);
                DownPdf();
                break;

        }
    }
    /**
     * Checks the fields in order and stops at the first failure with a toast. The phone is checked
     * twice: first for presence, then for format. Only when every check passes does it send the
     * trimmed values and the two photo fields.
     */
    private void Ylcommit() {

        if (TextUtils.isEmpty(bind.AdminEmail.getText().toString().trim())){
            ToastUtil.showShort("请输入管理员邮箱");
            return;
        }
        if (TextUtils.isEmpty(bind.CommtanyName.getText().toString().trim())){
            ToastUtil.showShort("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(bind.FaPersion.getText().toString().trim())){
            ToastUtil.showShort("请输入法人姓名");
            return;
        }
        if (TextUtils.isEmpty(bind.AdminPhone.getText().toString().trim())){
            ToastUtil.showShort("请输入法人手机号");
            return;
        }
        if (!VerificationUtil.isMobileNO(bind.AdminPhone.getText().toString().trim())) {
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(bind.allNum.getText().toString().trim())){
            ToastUtil.showShort("请输入社会统一代码");
            return;
        }
        if (TextUtils.isEmpty(bind.ReisterAddress.getText().toString().trim())){
            ToastUtil.showShort("请输入注冊地址");
            return;
        }
        if (TextUtils.isEmpty(bind.KaiName.getText().toString().trim())){
            ToastUtil.showShort("请输入开户名称");
            return;
        }
        if (TextUtils.isEmpty(bind.KaiUserName.getText().toString().trim())){
            ToastUtil.showShort("请输入开户账号");
            return;
        }
        if (TextUtils.isEmpty(bind.KaiHang.getText().toString().trim())){
            ToastUtil.showShort("请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(BusinssPhoto)){
            ToastUtil.showShort("请上传营业执照");
            return;
        }
        if (isShowSoft && TextUtils.isEmpty(SoftwarePhoto)){
            ToastUtil.showShort("请上传软件著作权");
            return;
        }
        SetQualification(bind.AdminPhone.getText().toString().trim(),
                bind.AdminEmail.getText().toString().trim(),
                bind.CommtanyName.getText().toString().trim(),
                bind.FaPersion.getText().toString().trim(),
                bind.allNum.getText().toString().trim(),
                bind.ReisterAddress.getText().toString().trim(),
                bind.KaiName.getText().toString().trim(),
                bind.KaiUserName.getText().toString().trim(),
                bind.KaiHang.getText().toString().trim(),
                BusinssPhoto,SoftwarePhoto);

    }
    //提交资质信息
    public String BusinssPhoto;

    public String SoftwarePhoto;

    /**
     * Posts the form to company/signing. On success, the data holds an auth URL that is opened in
     * WedActivity under the "wedUrl" extra. On failure, the server's message is shown.
     */
    public void SetQualification(String bLinkedPhone, String bLinkedEmail, String bName, String bLegalPerson, String btaxCode,
                                 String bLinkedAddress, String bAccountName, String bAccountNo, String bAccountBank, String businessPhoto, String softwarePhoto) {

        RequestBean bean = new RequestBean();
        QualificationBRean rean = new QualificationBRean(bLinkedPhone, bLinkedEmail, bName, bLegalPerson, btaxCode, bLinkedAddress, bAccountName, bAccountNo, bAccountBank,
                businessPhoto,softwarePhoto);
        // With a stored role of 4, the request is sent without a role type.
        if(SpManager.getLInt("role")!=4){
            rean.setRoleType(roleType);
        }
        bean.setBsrqBean(rean);
        bean.setPath("company/signing");
        bean.setRequestMethod("POST");

        subscription = RxRetrofitClient.getClient().execute(bean,null, new ICallBack(mContext,true) {

            @Override
            public void onSuccess(ResponseBean bean) {
                urlBean authUrlBean = gson.fromJson(bean.getData().toString(), type);

                Log.e("url", "onSuccess: "+authUrlBean.getAuthUrl() );
                Intent intent=new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl",authUrlBean.getAuthUrl());
                updataView.pStartActivity(intent,true);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    private void Qualifcation(QualificationBean bean){
                bind.username.setText("管理员姓名： "+bean.getLinkedName());

                bind.userEmail.setText("管理员邮箱： "+bean.getLinkedEmail());

                bind.userphone.setText("法人手机号： "+bean.getLinkedPhone());

                bind.FaPer.setText("法人姓名: "+bean.getLegalPerson());

                bind.comName.setText("公司名称: "+bean.getName());

                bind.allcode.setText("社会统一代码: "+bean.getTaxCode());

                bind.address.setText("注册地址: "+bean.getLinkedAddress());

                bind.kname.setText("开户名称: "+bean.getAccountName());

                bind.kusername.setText("开户账号: "+bean.getAccountNo());

                bind.khang.setText("开户行: "+bean.getAccountBank());

                bind.hetongCode.setText("合同编码: "+bean.getContractId());

                bind.hetongTime.setText("签订时间: "+bean.getUpdateTime());


                Bus = bean.getCompanyLicense();
                Sof = bean.getSoftCopyright();
                if(isShowSoft){
                    bind.tvSoft.setVisibility(View.VISIBLE);
                    bind.ima2.setVisibility(View.VISIBLE);
                }else{
                    bind.tvSoft.setVisibility(View.GONE);
                    bind.ima2.setVisibility(View.GONE);
                }
                GlideUtils.loadImage(mContext,bean.getCompanyLicense(),bind.ima1,R.drawable.home_back);
                // Loads even when ima2 is hidden, so its image is ready whichever visibility is
                // chosen.
                GlideUtils.loadImage(mContext,bean.getSoftCopyright(),bind.ima2,R.drawable.home_back);

                bind.qianbtn.setVisibility(View.GONE);
                bind.scrollview.setVisibility(View.GONE);
                bind.scrollviewXinxi.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the company's signing state and picks the panel.
     */
    public void QQualificationStatusOver(){
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setPath("/company/signJudge");
        bean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(bean,null, new ICallBack(mContext,false) {

            @Override
            public void onSuccess(ResponseBean bean) {
                // Data equal to the string "null" means no record exists, and the entry form is
                // shown. Anything else is parsed as a QualificationBean.
                if(bean.getData().equals("null")){
                    bind.scrollview.setVisibility(View.VISIBLE);
                }else{
                    QualificationBean qualificationBean = gson.fromJson(bean.getData().toString(), qtype);
                    // Status 1 branches on contract status. A value of 4 gives the read-only
                    // details, 2 shows qianbtn and any other value shows qianbtnno. Status 2
                    // reopens the form with OverText. Other statuses leave the views unchanged.
                    if(qualificationBean.getStatus()==1){
                        if(qualificationBean.getContractStatus()==4){
                            bind.tvTitle.setText("资质信息");
                            Qualifcation(qualificationBean);
                        }else if(qualificationBean.getContractStatus()==2){
                            bind.qianbtnno.setVisibility(View.GONE);
                            bind.qianbtn.setVisibility(View.VISIBLE);
                            bind.scrollview.setVisibility(View.GONE);
                        }else{
                            bind.qianbtnno.setVisibility(View.VISIBLE);
                            bind.qianbtn.setVisibility(View.GONE);
                            bind.scrollview.setVisibility(View.GONE);
                        }
                    }else if(qualificationBean.getStatus()==2){
                        QualificationStatusOver();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);

            }
        });
    }


    /**
     * Shows the form together with OverText, so the user can fill it in again.
     */
    private void QualificationStatusOver() {

        bind.scrollview.setVisibility(View.VISIBLE);
        bind.OverText.setVisibility(View.VISIBLE);

    }


    /**
     * Asks the server for a contract page and opens it in WedActivity. Any error shows a fixed
     * message instead of the server's.
     */
    public void signContract() {
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setPath("company/contractPage");
        bean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(bean,null, new ICallBack(mContext,true) {

            @Override
            public void onSuccess(ResponseBean bean) {
                DataBean dataBean = gson.fromJson(bean.getData().toString(), typep);
                Log.e("url", "onSuccess: "+dataBean.getPageUrl() );
                Intent intent=new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl",dataBean.getPageUrl());
                updataView.pStartActivity(intent,true);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort("您的合同生成失败， 请联系客服");
            }
        });
    }

    private String PdfUrl;
    /**
     * First fetches the document's relative path, then starts the file download. The button
     * disabled in onClick is re-enabled here only on error; otherwise the handler re-enables it.
     */
    private void DownPdf(){
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setPath("company/documentDownload");
        bean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(bean,null, new ICallBack(mContext,true) {

            @Override
            public void onSuccess(ResponseBean bean) {
                pdfurlBean pdfBean = gson.fromJson(bean.getData().toString(), ttype);

                // The returned path is appended under "static/" on BASE_DEV_URL. The handler later
                // reuses this field to find the saved file.
                PdfUrl=HttpConstants.BASE_DEV_URL+"static/"+pdfBean.getUrl();

                Log.e("url", "onSuccess: "+PdfUrl );
                LoadingPdf(PdfUrl);

            }

            @Override
            public void onError(int code, String msg) {
                bind.DownPdf.setEnabled(true);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Downloads the file with the stored token as the Authorization header and saves it under the
     * last path segment of the URL. OkHttp runs these callbacks off the UI thread, so every result
     * is posted to the handler: what 1 carries progress in arg1, and what 2 signals failure.
     */
    private void LoadingPdf(String url){
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url).addHeader("Authorization", SpManager.getLString("token"))
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {//下载失败
                Log.d("h_bl", "onFailure");
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();

                try {
                    is = response.body().byteStream();//获取下载的文件流
                    // When the server returns an error, no file is created; the stream opened
                    // above is closed in finally.
                    if (!response.isSuccessful()) {//服务器返回错误 不保存
                        handler.sendEmptyMessage(2);
                        return;
                    }
                    // Returns -1 when the server sends no length, which the progress formula and
                    // the check after the loop both handle.
                    long total = response.body().contentLength();
                    // Everything after the last "/" becomes the file name, and the handler and the
                    // catch block derive it the same way.
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    File file = new File(savePath, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Float division, then truncation. For example, 1024 of 4096 bytes gives
                        // 25. One message is sent per read of up to 2048 bytes. Without a content
                        // length (total -1) the progress stays 0 until the end.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        Log.d("h_bl", "loading_progress=" + progress);
                        //发送一个handler
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.arg1 = progress;
                        handler.sendMessage(message);
                    }
                    fos.flush();
                    // With an unknown length, every loop message carried 0, so this final what 1,
                    // arg1 100 message is what triggers the preview.
                    if (total <= 0) {//没有文件长度 读完即下载完成
                        handler.sendMessage(handler.obtainMessage(1, 100, 0));
                    }
                    Log.d("h_bl", "文件下载成功");
                } catch (Exception e) {
                    // Recomputes the same name to remove a partly written file before reporting
                    // failure.
                    new File(savePath, url.substring(url.lastIndexOf("/") + 1)).delete();//删除未写完的文件
                    handler.sendEmptyMessage(2);
                } finally {
                    // Close errors are ignored so that closing one stream cannot stop the other
                    // from closing.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * A Handler built without arguments uses the looper of the thread that constructs this view
     * model, and the bind updates here rely on that being the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int loadingProgress = msg.arg1;
                bind.progressBarH.setProgress(loadingProgress);
            }
            // This check reads arg1 alone. For example, a what 1 message with arg1 100, from the
            // loop at 100 percent or from the unknown-length case, sets the bar full, re-enables
            // the button and opens the saved file from PdfUrl. Failure messages carry arg1 0, so
            // they never reach this branch.
            if(msg.arg1 == 100){
                bind.DownPdf.setEnabled(true);
                File filesrc = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), PdfUrl.substring(PdfUrl.lastIndexOf("/") + 1));
                DialogUtils.YuLanDialog(mContext,filesrc);
            }
            if (msg.what == 2) {//下载失败
                bind.DownPdf.setEnabled(true);
                ToastUtil.showShort("下载失败");
            }
        }
    };

    public File file;
    public String path;
    public boolean xxCode;

    /**
     * Clears the stored login. If a current activity exists, it starts the login screen from that
     * activity and then finishes every tracked activity. Otherwise it starts the screen from the
     * application context with CLEAR_TOP.
     */
    public void toLoginActivity() {
        SpManager.clearLoginInfo();
        if (AppManager.getAppManager().currentActivity() != null) {
            AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), Login2Activity.class));
            AppManager.getAppManager().finishAllActivity();
        } else {
            Intent intent = new Intent(AppContext.getmInstance(), Login2Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppContext.getmInstance().startActivity(intent);
        }
    }

}
