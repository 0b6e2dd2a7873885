/*
 * Lets the user pick or photograph one image for the business license view, then crops,
 * compresses, uploads and shows it. initContentView copies an optional MyMediaAppBean from the
 * intent into the view model and starts its listeners. It also attaches the click handler and
 * builds the style objects and theme that showPicture hands to PictureSelector. A click opens the
 * picker only while vm.isCLick is true. The first selected item's compressed path is uploaded on a
 * background thread, and back on the main thread the returned path goes into vm.path and the view,
 * or a toast reports failure.
 */
package zy.ads.engine.view;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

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
import zy.ads.engine.bean.MyMediaAppBean;
import zy.ads.engine.tools.GlideCacheEngine;
import zy.ads.engine.tools.GlideEngine;
import zy.ads.engine.tools.UploadHelper;
import zy.ads.engine.tools.logandtoast.XFrame;
import zy.ads.engine.viewModel.AddMyMedVModel;

public class AddMyMediaActivity extends BaseActivity<AddMyMedVModel> {
    /**
     * Album and crop styles are built by getWeChatStyle and read only when showPicture runs.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Passed to openGallery so the album lists images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Caps the picker at one item, which is why onResult reads only index 0.
     */
    private int maxSelectNum = 1;
    /**
     * Set to the library's default picture style in initContentView and passed to theme() on each
     * open.
     */
    private int themeId;
    /**
     * Handed back to the picker through selectionMedia and replaced by each result, so a reopened
     * picker shows the last pick as already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<AddMyMedVModel> getVModelClass() {
        return AddMyMedVModel.class;
    }

    @Override
    protected void initContentView() {
        // getSerializableExtra returns null when the extra is absent; setStatus is then skipped
        // and the view model keeps its own defaults.
        MyMediaAppBean appBean = (MyMediaAppBean) getIntent().getSerializableExtra(AppConstants.media_bean);
        if (appBean != null)
            vm.setStatus(appBean);
        vm.listen();
        vm.bind.BusinessLicense.setOnClickListener(v -> {
            // The picker opens only while the view model's isCLick flag is true; otherwise the
            // click does nothing.
            if (vm.isCLick) showPicture();
        });

        // Assigned after the listener is attached, which works because showPicture reads them only
        // on a click, after initContentView has returned.
        getWeChatStyle();
        themeId = R.style.picture_default_style;
    }

    private void showPicture() {
        // Although selectionMode is MULTIPLE, maxSelectNum limits the pick to one image; crop and
        // compression run inside the picker before the result reaches onResult.
        PictureSelector.create(this)
                .openGallery(chooseMode)//配置筛选类型
                .loadImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎
                .theme(themeId)//主题样式设置
                .isWeChatStyle(true)//是否开启微信风格
                .setLanguage(-1)//语言
                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)//动态自定义裁剪主题
                .isWithVideoImage(true)//同时选择图片和视频
                .maxSelectNum(maxSelectNum)//选择数量
                .maxVideoSelectNum(1)//最大视频选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(false)//未选择(单选)数据时按钮是否可点击
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//获取图片资源缓存
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//Activity/fragment 方向
                .isOriginalImageControl(false)//是否开启原图功能，如果设置为true的时候，才可以点击原图按钮
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)//单选模式下是否直接返回
                .previewImage(false)//在列表中是否可以预览图片
                .previewVideo(false)//在列表中是否可以预览视频
                .enablePreviewAudio(false)//是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果
                .enableCrop(true)//是否裁剪
                .compress(true)//是否压缩
                .compressQuality(50)//图片压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)//是否隐藏uCrop工具栏
                .isGif(false)//是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(true)//是否圆形裁剪
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .selectionMedia(selectList)//传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result replaces the list, including the earlier selection passed in
                        // through selectionMedia.
                        selectList = result;
                        // An empty result leaves the image and vm.path unchanged.
                        if (selectList.size() != 0) {
                            // With only one item allowed, index 0 is the whole selection; its
                            // compressed path is what gets uploaded.
                            String path = selectList.get(0).getCompressPath();
                            Log.e(AppConstants.TAG, "onResult: " + path);
                            // A null return is treated as a failed upload. The shown image is left
                            // unchanged and a toast is displayed. The upload runs on its own
                            // thread and the result is handled back on the main thread.
                            new Thread(() -> {
                                // Returns its result directly, so the wait happens on this worker
                                // thread rather than the main thread.
                                String uploaded = UploadHelper.uploadPortrait(path);
                                runOnUiThread(() -> {
                                    // The screen may have been left while the upload ran.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // Set even when null, so after a failed upload vm.path no
                                    // longer holds any earlier uploaded path while the old image
                                    // stays on screen.
                                    vm.path = uploaded;
                                    if (vm.path != null) {
                                        // Loads the uploaded image from vm.path into the
                                        // BusinessLicense view.
                                        GlideUtils.loadImage(mContext, vm.path, vm.bind.BusinessLicense, R.drawable.home_back);
                                    } else {
                                        ToastUtil.showShort("上传失败,请稍等再试");
                                    }
                                });
                            }).start();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only logs; selectList and vm.path keep their previous values.
                        Log.e(AppConstants.TAG, "onCancel: ");
                    }
                });
    }


    /**
     * Fills the album style field by field and then builds the crop style from it. Colors come
     * from resources through XFrame's context. One hex color is reused for the status bar, title
     * bar and navigation bar so the album's chrome matches. Options marked as needing
     * isOriginalImageControl(true) have no effect here because showPicture sets it to false.
     */
    private void getWeChatStyle() {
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
        // 相册列表右侧按钮未选中字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // 相册列表右侧按钮选中字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册列表右侧未完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表右侧已完成按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        //相册标题背景样式,RecyclerView背景色同步此处设置
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        //微信风格选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_grey);
        // 相册选中数量样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_fa632d);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white);
        // 外部预览照片是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏背景色同步标题栏色值
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // The last argument reuses the album's status bar font setting, false here, so the crop
        // screen treats its status bar the same way; the same hex color as the album bars is
        // passed as well.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_mymedia;
    }

    @Override
    public void updataView(Object object, int nextRequest) {

    }
}
