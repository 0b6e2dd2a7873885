/*
 * Shows a qualification form whose layout depends on the "role" and "isRequest" intent extras, and
 * lets the user pick two images that are uploaded and stored on the view model. initContentView
 * reads the extras into vm.role and this class, toggles sections of vm.bind, then wires the
 * Business and BusinessLicense images to showPicture with index 0 or 1. The btnbtn button reopens
 * the form. showPicture opens a one-image picker styled by the objects that getWeChatStyle builds.
 * Each picked image is uploaded on a background thread, and the returned string is written to
 * vm.SoftwarePhoto or vm.BusinssPhoto and loaded into the matching image view.
 */
package zy.ads.engine.view;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.tools.GlideTools.GlideUtils;
import library.tools.ToastUtil;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.tools.GlideCacheEngine;
import zy.ads.engine.tools.GlideEngine;
import zy.ads.engine.tools.UploadHelper;
import zy.ads.engine.tools.logandtoast.XFrame;
import zy.ads.engine.viewModel.MyselfAgentVModel;

public class MyselfAgentActivity extends BaseActivity<MyselfAgentVModel> {

    /**
     * Album and crop styles, built by getWeChatStyle during initContentView and handed to the
     * picker on every showPicture call.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * The picker opens in image-only mode.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Assigned in initContentView after the click handlers are registered; the handlers read it
     * only when clicked, so it is set by then.
     */
    private int themeId;
    /**
     * With one item allowed per pick, onResult can treat element 0 as the whole selection.
     */
    private int maxSelectNum = 1;


    /**
     * Selection for slot 0 (Business image). It is passed back to the picker as the preselected
     * list and replaced by each new result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Selection for slot 1 (BusinessLicense image), kept the same way as selectList.
     */
    private List<LocalMedia> newselectList = new ArrayList<>();



    /**
     * True when the caller reports that an application already exists; missing extra means false.
     */
    private boolean isRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(MyselfAgentActivity.this, Color.WHITE);
    }

    @Override
    protected Class<MyselfAgentVModel> getVModelClass() {
        return MyselfAgentVModel.class;
    }

    @Override
    protected void initContentView() {
        // A missing extra gives 5, which matches neither the role 1 nor the role 4 branch. The
        // layout then keeps its default visibility, and only the listeners below are set up.
        vm.role = getIntent().getIntExtra("role", 5);
        isRequest = getIntent().getBooleanExtra("isRequest", false);
        if (vm.role == 1) {
            // Already applied as role 1: the form and error panel are hidden, the ok view is
            // shown, and the stored data is fetched through personalMasterInfo.
            if (isRequest) {//已经申请了
                vm.bind.tvTitle.setText("资质信息");
                vm.bind.scrollview.setVisibility(View.GONE);
                vm.bind.updateError.setVisibility(View.GONE);
                vm.bind.ok.setVisibility(View.VISIBLE);
                //请求接口
                vm.personalMasterInfo();
            }else{
                // Not yet applied as role 1: the form is shown together with the email row and the
                // personal description.
                vm.bind.ok.setVisibility(View.GONE);
                vm.bind.scrollview.setVisibility(View.VISIBLE);
                vm.bind.llEmail.setVisibility(View.VISIBLE);
                vm.bind.personalDesc.setVisibility(View.VISIBLE);
                vm.bind.tvTitle.setText("个人流量主认证");
            }
        } else if (vm.role == 4) {
            vm.bind.tvTitle.setText("个人代理商认证");
            // Already applied as role 4: the description and form are hidden, and the rest of the
            // setup is left to vm.initView.
            if (isRequest) {
                vm.bind.personalDesc.setVisibility(View.GONE);
                vm.bind.scrollview.setVisibility(View.GONE);
                vm.initView();
            } else {
                // Not yet applied as role 4: the form is shown without any email fields or
                // description.
                vm.bind.ok.setVisibility(View.GONE);
                vm.bind.email.setVisibility(View.GONE);
                vm.bind.scrollview.setVisibility(View.VISIBLE);
                vm.bind.llEmail.setVisibility(View.GONE);
                vm.bind.personalDesc.setVisibility(View.GONE);
            }
        }
        // Runs for every role, after the visibility choices above.
        vm.listener();

        // Index 0 routes the upload to vm.SoftwarePhoto and the Business view; index 1 routes it
        // to vm.BusinssPhoto and BusinessLicense.
        vm.bind.Business.setOnClickListener(v -> {
            showPicture(0);
        });

        vm.bind.BusinessLicense.setOnClickListener(v -> {
            showPicture(1);
        });

        // Hides the error panel and shows the form again so the qualification can be edited. Role
        // 4 also keeps the email row hidden; other roles leave llEmail as it was.
        vm.bind.btnbtn.setOnClickListener(v->{
            vm.bind.updateError.setVisibility(View.GONE);
            vm.bind.scrollview.setVisibility(View.VISIBLE);
            if (vm.role == 4) {  //代理 修改资质
                vm.bind.llEmail.setVisibility(View.GONE);
            }
        });

        // Builds both style objects before any click can open the picker, since showPicture passes
        // them in unchanged.
        getWeChatStyle();
        themeId = R.style.picture_default_style;
    }

    /**
     * 展示选择图片
     */
    private void showPicture(int position) {
        // The two checks test only for 0, so any position other than 0 behaves like 1. For
        // example, position 2 preselects newselectList and fills BusinessLicense.
        PictureSelector.create(MyselfAgentActivity.this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言，默认中文
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存之后，回调用于判断是否return处理，或者加载loading
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
                .selectionMode(PictureConfig.MULTIPLE)// 多选  or 单选
                .isSingleDirectReturn(false)//PictureConfig.SINGLE模式下是否直接返回
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩，裁剪后会失效
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//开启同步true或异步false压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .selectionMedia((position == 0 ? selectList : newselectList))// 传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // The chosen list replaces the stored selection before uploading, so reopening
                    // the picker preselects it even if the upload then fails.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The upload runs on its own thread, so the screen stays responsive
                        // meanwhile. Posting to the main looper keeps the view and toast updates
                        // on the main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        if (position == 0) {
                            selectList = result;
                            // Only the compressed file is uploaded, matching compress(true) in the
                            // picker setup.
                            String compressPath = selectList.get(0).getCompressPath();
                            Log.e(AppConstants.TAG, "onResult: " + compressPath);
                            // Each pick starts its own thread. If two picks for the same slot
                            // overlap, whichever upload posts last sets the field.
                            new Thread(() -> {
                                // A null return is treated as a failed upload below.
                                String photo = UploadHelper.uploadPortrait(compressPath);
                                handler.post(() -> {
                                    // The screen may have been left while the upload ran.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // The field is assigned even when the upload returns null, so
                                    // a failed upload clears any earlier value for this slot.
                                    vm.SoftwarePhoto = photo;
                                    if (vm.SoftwarePhoto != null) {
                                        GlideUtils.loadImage(mContext,vm.SoftwarePhoto, vm.bind.Business, R.drawable.home_back);
                                    } else {
                                        // Shown on the main thread through the handler, because
                                        // the upload result arrives on the worker thread.
                                        ToastUtil.showShort("上传失败,请稍等再试");
                                    }
                                });
                            }).start();
                        } else {
                            // Same flow as slot 0, but for the license image and its own selection
                            // list.
                            newselectList = result;
                            String compressPath = newselectList.get(0).getCompressPath();
                            Log.e(AppConstants.TAG, "onResult: " + compressPath);
                            new Thread(() -> {
                                String photo = UploadHelper.uploadPortrait(compressPath);
                                handler.post(() -> {
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // As with slot 0, a null result overwrites the previous value.
                                    vm.BusinssPhoto = photo;
                                    if (vm.BusinssPhoto != null) {
                                        GlideUtils.loadImage(mContext,vm.BusinssPhoto, vm.bind.BusinessLicense, R.drawable.home_back);
                                    } else {
                                        ToastUtil.showShort("上传失败,请稍等再试");
                                    }
                                });
                            }).start();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves both selection lists and both photo fields unchanged.
                        Log.e(AppConstants.TAG, "onCancel: ");
                    }
                });
    }


    // 微信风格样式
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(XFrame.getContext(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // 相册列表右侧取消按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // 相册列表标题栏右侧已完成字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册列表标题栏右侧未完成背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表标题栏右侧已完成背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式标题栏背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式勾选图片样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_grey);
        // 图片列表勾选框数字样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表可预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册列表不可预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 已完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_fa632d);
        // 未完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_half_grey);
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavigationBar 背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myself;
    }

    /**
     * Updates sent through this callback are ignored.
     */
    @Override
    public void updataView(Object obj, int flag) {
    }
}
