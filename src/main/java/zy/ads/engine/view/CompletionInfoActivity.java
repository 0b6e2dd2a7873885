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
import library.tools.manager.SpManager;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.tools.GlideCacheEngine;
import zy.ads.engine.tools.GlideEngine;
import zy.ads.engine.tools.UploadHelper;
import zy.ads.engine.tools.logandtoast.XFrame;
import zy.ads.engine.viewModel.ConpletionInfoVModel;

public class CompletionInfoActivity extends BaseActivity<ConpletionInfoVModel> {
    /**
     * Read from the intent with a default of 1. Values 1 and 2 set the two titles; any other value
     * leaves the layout's title. The value is also passed to vm.initListener.
     */
    private int roleType;

    @Override
    protected Class<ConpletionInfoVModel> getVModelClass() {
        return ConpletionInfoVModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conpletioninfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void updataView(Object vo, int nHttpCode) {

    }

    @Override
    protected void initContentView() {

        roleType = getIntent().getIntExtra("roleType", 1);
        //判断是否显示软件著作权
        boolean showSoft=getIntent().getBooleanExtra("showSoft",true);

        // Only role 5 reveals the scroll view here. Any other role hands off to the view model
        // call.
        int role = SpManager.getLInt("role");
        if(roleType==1){
            vm.bind.tvTitle.setText("企业流量主认证");//企业
        }else if(roleType==2){
            vm.bind.tvTitle.setText("企业代理商认证");//代理商
        }
        if (role == 5) {
            vm.bind.scrollview.setVisibility(View.VISIBLE);
        } else {
            vm.QQualificationStatusOver();
        }
        if (showSoft) {
            vm.bind.llSoftware.setVisibility(View.VISIBLE);
            vm.bind.SoftwareCopyright.setVisibility(View.VISIBLE);
        } else {
            vm.bind.llSoftware.setVisibility(View.GONE);
            vm.bind.SoftwareCopyright.setVisibility(View.GONE);
        }

        vm.initListener(this, roleType, showSoft);
        //营业执照 0
        vm.bind.BusinessLicense.setOnClickListener(view -> showPicture(0));
        //著作权软件 1
        vm.bind.SoftwareCopyright.setOnClickListener(view -> showPicture(1));

        // Click handlers run on the main thread only after initContentView returns, so themeId and
        // both style objects are set before showPicture reads them.
        getWeChatStyle();
        themeId = R.style.picture_default_style;
    }

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId;
    /**
     * Limits the gallery to images, so the video settings in showPicture have no effect.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Caps each pick at one image, even though the selection mode is MULTIPLE, so onResult reads
     * only the first item.
     */
    private int maxSelectNum=1;
    /**
     * Last pick for the business license (type 0). It is passed back as the preselected media, so
     * reopening the picker shows that choice.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> newselectList = new ArrayList<>();

    private void showPicture(int type) {
        PictureSelector.create(CompletionInfoActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(themeId)//主题样式
                .isWeChatStyle(true)// 微信风格
                .setLanguage(-1)
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .selectionMedia(type == 0 ? selectList : newselectList)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // isReturnEmpty(false) keeps the picker from returning without a selection,
                    // which the get(0) calls below rely on.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The upload runs on its own thread and the image update is posted back
                        // to the main looper, so the screen stays responsive meanwhile and the
                        // view changes run on the main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Both branches follow the same steps: replace the stored list, log the
                        // compressed path, upload off the main thread, then post the result back.
                        if (type == 0) {
                            selectList = result;
                            String compressPath = selectList.get(0).getCompressPath();
                            Log.e(AppConstants.TAG, "onResult: " + compressPath);
                            new Thread(() -> {
                                // The upload blocks this worker thread, and a null return marks a
                                // failure.
                                String photo = UploadHelper.uploadPortrait(compressPath);
                                handler.post(() -> {
                                    // The screen may have been left while the upload ran.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // The result is assigned before the null check. A failed
                                    // upload therefore sets BusinssPhoto to null, replacing any
                                    // earlier value, while the image view keeps its previous
                                    // picture.
                                    vm.BusinssPhoto = photo;
                                    if (vm.BusinssPhoto != null) {
                                        //上传成功后显示图片
                                        GlideUtils.loadImage(mContext, vm.BusinssPhoto, vm.bind.BusinessLicense, R.drawable.home_back);
                                    } else {
                                        // Only the toast reports the failure. The license image
                                        // and selectList keep the new pick.
                                        ToastUtil.showShort("上传失败,请稍等再试");
                                    }
                                });
                            }).start();

                        } else {
                            // Same flow as the license branch, but it fills newselectList,
                            // vm.SoftwarePhoto and the SoftwareCopyright image.
                            newselectList = result;
                            String compressPath = newselectList.get(0).getCompressPath();
                            Log.e(AppConstants.TAG, "onResult: " + compressPath);
                            new Thread(() -> {
                                String photo = UploadHelper.uploadPortrait(compressPath);
                                handler.post(() -> {
                                    // This check skips the view model and view updates when the
                                    // screen has already been destroyed.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // As with the license, a failed upload sets SoftwarePhoto to
                                    // null.
                                    vm.SoftwarePhoto = photo;
                                    if (vm.SoftwarePhoto != null) {
                                        //上传成功后显示图片
                                        GlideUtils.loadImage(mContext, vm.SoftwarePhoto, vm.bind.SoftwareCopyright, R.drawable.home_back);
                                    } else {
                                        ToastUtil.showShort("上传失败,请稍等再试");
                                    }
                                });
                            }).start();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only logs; the stored lists and uploaded photo values stay as
                        // they were.
                        Log.e(AppConstants.TAG, "onCancel: ");
                    }
                });
    }

    /**
     * Fills mPictureParameterStyle for the album and preview screens, then builds
     * mCropParameterStyle from it. The crop style reuses isChangeStatusBarFontColor, so both
     * screens handle status bar text the same way. Resource colors are resolved through
     * XFrame.getContext().
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // Background color of the album grid area.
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
        // 相册右侧取消按钮字体颜色  废弃 改用.pictureRightDefaultTextColor和.pictureRightSelectedTextColor
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // 相册列表右侧文字颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // Right-hand title text switches from the default grey color to white once something is
        // selected.
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册未完成样色
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册已完成样色
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式 ,PictureWeChatStyle 头部有效
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 OR 仿QQ样式 右侧勾选按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头 ,PictureWeChatStyle 头部有效
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册底下预览文字字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册底下不可预览文字字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 相册底下完成文字字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_fa632d);
        // 相册底下不可完成文字字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white);
        // 外部预览图片删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // Navigation bar color matches the status bar and title bar. The crop style below repeats
        // this color for its own bar.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 自定义裁剪 Style
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
