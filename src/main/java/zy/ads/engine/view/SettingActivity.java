/*
 * Shows the signed-in user's profile settings and lets them change their portrait. Values cached
 * in SpManager fill the avatar, nickname and phone on every resume, and initContentView wires the
 * buttons once. The right-hand button opens PictureSelector, styled by getWeChatStyle, for one
 * cropped and compressed image. That image's compressed path goes to UploadHelper on a worker
 * thread, and the returned address is passed to the view model's update call. The nickname row is
 * shown for only one role and opens UpdateNickNameActivity, and the exit button hands off to the
 * view model.
 */
package zy.ads.engine.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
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
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivitySettingBinding;
import zy.ads.engine.tools.GlideCacheEngine;
import zy.ads.engine.tools.GlideEngine;
import zy.ads.engine.tools.UploadHelper;
import zy.ads.engine.tools.logandtoast.XFrame;
import zy.ads.engine.viewModel.SettingVModel;

/**
 * Screen backed by a SettingVModel from BaseActivity; the picker fields below persist between
 * openings of the gallery within one instance.
 */
public class SettingActivity extends BaseActivity<SettingVModel> {

    ///////////////////////////////////////////////////////////////////////////
    // PictureSelector参数配置
    ///////////////////////////////////////////////////////////////////////////
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Crop screen colors, built together with the album style in getWeChatStyle; both are null
     * until initContentView runs, and the click that opens the picker is wired only after they are
     * built.
     */
    private PictureCropParameterStyle mCropParameterStyle;

    private int chooseMode = PictureMimeType.ofImage();//只选图片
    /**
     * Picker theme resource, assigned in initContentView before the gallery button gets its
     * listener.
     */
    private int themeId;
    /**
     * Caps the selection at one; the result handler reads only index 0.
     */
    private int maxSelectNum = 1;
    /**
     * Last picked media, handed back to the picker as preselected items and replaced whole by each
     * confirmed result; a cancel keeps the old list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar after BaseActivity's own setup in super.onCreate.
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the header on every resume, so values stored in SpManager while another screen
        // was on top appear when this one returns.
        data();
    }

    @Override
    protected Class<SettingVModel> getVModelClass() {
        // Hands BaseActivity the view-model class behind vm.
        return SettingVModel.class;
    }

    @Override
    protected void initContentView() {
        // Starts the view model's own listeners before this screen adds its click handlers.
        vm.initlisten();
        // Builds the album and crop styles now, because showPicture reads both and can only run
        // after the llRight listener below is set.
        getWeChatStyle();
        themeId = R.style.picture_default_style;
        // The nickname row appears only when the stored role is exactly 5; any other role hides it
        // with GONE, so it takes no space in the layout.
        if (SpManager.getLInt("role") == 5){
            vm.bind.relname.setVisibility(View.VISIBLE);
        }else {
            vm.bind.relname.setVisibility(View.GONE);
        }
        vm.bind.back.setOnClickListener(v -> finish());
        // Opens the single-image picker; the upload starts from its result callback.
        vm.bind.llRight.setOnClickListener(v -> showPicture());
        // Opens the nickname editor; on return, data() in onResume shows whatever nickname is then
        // stored in SpManager.
        vm.bind.relname.setOnClickListener(v -> startActivity(new Intent(mContext,UpdateNickNameActivity.class)));
        // Exit is delegated to the view model, which gets this activity and the root layout.
        vm.bind.OutApp.setOnClickListener(v -> vm.toLoginActivity(this,vm.bind.layoutRoot));
    }

    /**
     * Fills the profile header from SpManager alone, without any network call.
     */
    private void data(){
        // An empty avatar leaves whatever image the layout already shows; a non-empty one is
        // loaded by Glide and cropped to a circle.
        if (!SpManager.getLString("avatar").equals("")){
            Glide.with(mContext).load(SpManager.getLString("avatar")).circleCrop().into(vm.bind.pback);
        }
        // Same rule for the nickname: an empty stored value keeps the current text rather than
        // blanking it.
        if (!SpManager.getLString("nicename").equals("")){
            vm.bind.text.setText(SpManager.getLString("nicename"));
        }
        // The phone number is always written, so an empty stored value clears the field.
        vm.bind.tvPhone.setText(SpManager.getLString("iphone"));
    }

    /**
     * Launches PictureSelector with the styles from getWeChatStyle; the pick is cropped, then
     * compressed, and only the compressed file's path is used in onResult.
     */
    private void showPicture(){
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(themeId)// 主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .setLanguage(-1) // 国际化语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(50)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(true) // 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .selectionMedia(selectList)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Runs when the user confirms; the result replaces selectList so the next
                    // opening starts from it.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        selectList = result;
                        // An empty result does nothing; otherwise only the first item counts,
                        // which with a limit of one is the whole pick.
                        if (selectList.size()!=0){
                            // Reads the compressed file's path, which compress(true) above asks
                            // the picker to produce.
                            String path = selectList.get(0).getCompressPath();
                            Log.e(AppConstants.TAG, "onResult: "+path);
                            // A null path from the upload means it failed: the toast is shown and
                            // the profile is not updated. The upload runs on its own thread and
                            // the result is handled back on the main thread.
                            new Thread(() -> {
                                // Blocks this worker thread until UploadHelper returns the
                                // uploaded address or null.
                                String uploaded = UploadHelper.uploadPortrait(path);
                                runOnUiThread(() -> {
                                    // The screen may have been left while the upload ran.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // Keeps the uploaded address on the view model, overwriting
                                    // any earlier one, with null after a failed try.
                                    vm.path = uploaded;
                                    if (vm.path!= null){
                                        // Saves the new portrait against the stored user id; this
                                        // screen's avatar view is not set here, and data() shows a
                                        // new avatar only once it is in SpManager.
                                        vm.update(SpManager.getLInt("userId"),vm.path);
                                    }else {
                                        ToastUtil.showShort("上传失败,请稍等再试");
                                    }
                                });
                            }).start();
                        }
                    }

                    // Cancelling keeps selectList and starts no upload.
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.e(AppConstants.TAG, "onCancel: ");
                    }
                });
    }

    /**
     * 设置微信风格
     */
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
        // 相册列表标题栏右侧上拉图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉图标
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Background for the finished state, the counterpart of the default background set just
        // above.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式 ，DialogTitleBackgroundStyle
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 预览右下角样式 ；barChooseStyle
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头ImageViewArrowStyle
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_grey);
        // 设置微信风格相册勾选样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底部预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_white);
        // 相册列表底部不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 相册列表底已完成按钮色值(已完成按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_fa632d);
        // 相册列表底不可已完成按钮色值(已完成按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(XFrame.getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选效果样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white);
        // 外部预览界面删除按钮开关
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(XFrame.getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Empty override, so any call does nothing on this screen.
     */
    @Override
    public void updataView(Object bean, int code) {

    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen.
        return R.layout.activity_setting;
    }

}
