/*
 * Loads images into an ImageView with Glide, tied to the given context's lifecycle. The same
 * placeholder shows while loading and after a failure.
 */
package library.tools.GlideTools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * 加载图片，加载中和失败时显示 placeholder
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.placeholderOf(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 加载图片：isCircle 为 true 时裁成圆形，否则切 roundDp 的圆角
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, boolean isCircle, int roundDp) {
        RequestOptions options = RequestOptions.placeholderOf(placeholder).error(placeholder);
        // roundDp is ignored for circles. Otherwise GlideRoundTransform center-crops the image
        // before rounding the corners.
        if (isCircle) {
            options = options.circleCrop();
        } else {
            options = options.transform(new GlideRoundTransform(context, roundDp));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
