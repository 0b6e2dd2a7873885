/*
 * Static helpers that build and show modal Android dialogs, plus a helper that styles text with
 * spans and one that changes a window's alpha. Each dialog method works the same way: it computes
 * a width as a fraction of the screen width taken from the Activity's window, inflates a layout,
 * looks up its views, places the inflated view in a new Dialog at that width with wrap-content
 * height, shows it, and wires its buttons. Buttons that report a choice call the caller's callback
 * before dismissing, so the callback runs while the dialog is still showing. Every dialog method
 * casts the Context to Activity, so callers must pass an Activity. Most of them close from one of
 * their own buttons.
 */
package zy.ads.engine.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

import library.tools.GlideTools.GlideUtils;
import library.tools.ToastUtil;

import zy.ads.engine.ClickListener.textCallback;
import zy.ads.engine.MainActivity;
import zy.ads.engine.R;

/**
 * Instances only supply an empty PDF load listener; everything else is static and needs no
 * instance.
 */
public class DialogUtils implements OnLoadCompleteListener {


    /**
     * 签订合同
     */
    public static void qianDingADialog(Context context, String url) {
        // The null test comes second, but "".equals(null) is false, so a null url still reaches
        // the toast branch instead of throwing.
        if ("".equals(url) || url == null) {
            ToastUtil.showLong("文件地址为空");
        } else {


            // Width is 80% of the display width in pixels, e.g. 1080 × 0.8 = 864; the cast throws
            // ClassCastException unless context is an Activity.
            int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_qianding_a, null);
            ImageView image = dialogView.findViewById(R.id.image);
            GlideUtils.loadImage(context, url, image, R.mipmap.dialog_register_item_back);
            TextView over = dialogView.findViewById(R.id.over);


            final Dialog dialog = new Dialog(context);
            LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The LinearLayout params give the content view the computed width and a wrap-content
            // height.
            dialog.setContentView(dialogView, minParams);
            // Not cancelable, so the back key does nothing and the over button is the only way to
            // close it.
            dialog.setCancelable(false);
            dialog.show();


            // over only dismisses; nothing is reported back to the caller.
            over.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * 合同预览
     */
    public static void YuLanDialog(Context context, final File file) {
        // Same 80% width and Activity cast as the signing dialog.
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_qianding, null);
        PDFView image = dialogView.findViewById(R.id.image);
        // Configures the PDF view to open the file at page index 0, render annotations, show a
        // scroll handle and leave 10 dp between pages; the settings only take effect when load()
        // is called at the end of the chain.
        image.fromFile(file)
                .defaultPage(0)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })
                .enableAnnotationRendering(true)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                })
                .scrollHandle(new DefaultScrollHandle(context))
                .spacing(10) // in dp
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {

                    }
                })
                .load();
        TextView canner = dialogView.findViewById(R.id.canner);
        TextView over = dialogView.findViewById(R.id.over);

        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        dialog.setCancelable(false);
        dialog.show();
        // canner neither deletes nor moves the file; it only shows the file's absolute path in a
        // toast and then closes.
        canner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("已保存在" + file.getAbsolutePath());
                dialog.dismiss();
            }
        });

        // over closes without any toast.
        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * 显示结账弹窗
     */
    public static void showJieZhangDialog(Context context, String data) {
        // Narrower than the other dialogs: 70% of the display width, so 1080 px gives 756.
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_jie_zhang, null);
        TextView txtContent = dialogView.findViewById(R.id.txtContent);
        TextView tohome = dialogView.findViewById(R.id.tohome);
        txtContent.setText(data);
        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        dialog.setCancelable(false);
        dialog.show();

        // tohome only dismisses the dialog; it starts no activity, unlike the same id in
        // showDialog.
        tohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 显示受邀角色弹窗
     */
    public static void showInviteRole(Context context, String data) {
        // Takes widthPixels from DisplayMetrics rather than Display.getWidth; both are pixel
        // widths, so 80% of 1080 is again 864.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_invite_role, null);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        tvContent.setText(data);

        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        dialog.setCancelable(false);

        dialog.show();

        // The dialog is not cancelable, so this close icon is its only exit.
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * 显示提示弹窗，点击后跳转首页
     */
    public static void showDialog(Context context) {
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_dialog_argment, null);
        TextView tohome = dialogView.findViewById(R.id.tohome);

        // The listener is attached before the dialog is created; it launches MainActivity from
        // context and does not act on the dialog.
        tohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MainActivity.class));
            }
        });

        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        // Not cancelable, so the back key cannot close it.
        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * 显示昵称输入框
     */
    public static void showText(Context context, final textCallback textCallback) {
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_ed, null);
        final EditText edit = dialogView.findViewById(R.id.edit);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView que = dialogView.findViewById(R.id.que);

        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        dialog.setCancelable(false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected, so a name made of spaces passes; on
                // rejection the dialog stays open for another try.
                if (edit.getText().toString().equals("")) {
                    ToastUtil.showShort("昵称不能为空");
                } else {
                    // The callback gets the text before dismiss runs; if the callback throws,
                    // dismiss is skipped and the dialog stays up.
                    textCallback.onSuccess(edit.getText().toString());
                    dialog.dismiss();
                }

            }
        });
    }

    //显示图片弹窗
    public static void showImageview(Context context, String data) {
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_image, null);
        ImageView ivUrl = dialogView.findViewById(R.id.image);
        GlideUtils.loadImage(context, data, ivUrl, R.drawable.home_back);
        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        // Cancelable because no button is wired here; the back key is how this image dialog
        // closes.
        dialog.setCancelable(true);
        dialog.show();

    }
    /**
     * 显示协议弹窗
     */
    public static void showAgreementDialog(Context context){

        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_argment, null);

        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        // Cancelable for the same reason as the image dialog: the agreement layout gets no close
        // button wired here.
        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 取消,确定弹窗
     */
    public static void showKaiPiaoDialog(Context context, final IdlogBack idialogCallBack) {
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_kaipiao, null);
        TextView canner = dialogView.findViewById(R.id.canner);
        TextView over = dialogView.findViewById(R.id.over);
        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        dialog.setCancelable(false);
        dialog.show();


        canner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button calls its callback first, then dismisses; doYes receives the tapped
                // view.
                idialogCallBack.doNo();
                dialog.dismiss();
            }
        });

        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idialogCallBack.doYes(view);
                dialog.dismiss();
            }
        });


    }

    //相册,拍照弹窗
    public static void PhotosOrPhotoalbum(Context context, final IdialogCallBack idialogCallBack) {



        // Multiplying by 1 keeps the full screen width, so 1080 px stays 1080, unlike the 80% used
        // elsewhere.
        int width =  1*(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_photoes, null);
        TextView canner = dialogView.findViewById(R.id.canner);
        TextView TakePhotoes = dialogView.findViewById(R.id.TakePhotoes);
        TextView byPhotoes = dialogView.findViewById(R.id.byPhotoes);
        final Dialog dialog = new Dialog(context);
        LinearLayout.LayoutParams minParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, minParams);
        dialog.setCancelable(false);  //使得点击屏幕外部，dialog不消失
        dialog.show();


        // Cancel only closes and calls no callback, so the caller gets no notice of it.
        canner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // TakePhotoes maps to doTakePhotoes and byPhotoes to doByPhotoes; each fires once and then
        // the dialog closes.
        TakePhotoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idialogCallBack.doTakePhotoes();
                dialog.dismiss();
            }
        });

        byPhotoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idialogCallBack.doByPhotoes();
                dialog.dismiss();
            }
        });


    }
    public interface ISingleCallBack {
        void doSingleSure();
    }

    //相册,拍照弹窗
    public interface IdialogCallBack {
        /**
         * Called by PhotosOrPhotoalbum when TakePhotoes is tapped, before the dialog closes.
         */
        void doTakePhotoes();

        /**
         * Called when byPhotoes is tapped, before the dialog closes.
         */
        void doByPhotoes();
    }

    public interface CamerBtnCallBack {
        void onBtn(int i);
    }


    public interface IdlogBack {

        /**
         * showKaiPiaoDialog calls doNo for canner and doYes, with the tapped view, for over; both
         * then dismiss.
         */
        void doNo();

        void doYes(View v);
    }

    public interface ICancelLabel {
        void selectCancelLabel(int Label, View v);

        void cancelOwnerOrder(int position);
    }

    public interface IdialogSingleCallBack {
        /**
         * doSure is overloaded, so implementers must provide both the int-only form and the form
         * that takes an input type and a string.
         */
        void doSure(int i);

        void doSure(int inputType,String data);
    }

    public interface IdialogSingleCallBack1 {
        void doSure1(View v, int position);
    }

    //改变默认字体的颜色
    public static SpannableStringBuilder getText(TextView tv, Context context, int len) {
        // Spans are built over a copy of the text; the TextView itself is left unchanged, so the
        // caller must set the returned builder back on it.
        SpannableStringBuilder spannedString = new SpannableStringBuilder(tv.getText().toString());
        // All three color spans use c333333, so the only visible difference from plain text is the
        // bold middle span.
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c333333));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c333333));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.c333333));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD); //字体的样式
        // Assumes a 5-character prefix, then len emphasized characters, then the rest. With 12
        // characters and len 3: [0,5) colored, [5,8) colored and bold, [8,12) colored. Text
        // shorter than 5 + len makes setSpan throw IndexOutOfBoundsException.
        spannedString.setSpan(blueSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_EXCLUSIVE lets text inserted at index 5 join the middle span, while the outer
        // spans exclude both of their edges.
        spannedString.setSpan(whiteSpan, 5, 5 + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(boldSpan, 5, 5 + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(blueSpan2, 5 + len, tv.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedString;
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // Reads the window attributes, changes them and writes them back; the new alpha only takes
        // effect through setAttributes. Alpha applies to the whole window, so 0.5 makes it half
        // transparent and 1.0 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0~1.0
        activity.getWindow().setAttributes(lp);

    }

    /**
     * Satisfies OnLoadCompleteListener; YuLanDialog registers its own anonymous listener, not an
     * instance of this class.
     */
    @Override
    public void loadComplete(int nbPages) {

    }
}
