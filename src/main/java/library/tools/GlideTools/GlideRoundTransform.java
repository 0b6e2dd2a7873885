/*
 * A Glide bitmap transformation that center-crops to the target size and then rounds the corners.
 * The radius is fixed in pixels at construction. equals, hashCode and updateDiskCacheKey all
 * derive from ID plus that pixel radius, so Glide's memory and disk caches treat equal radii as
 * the same transformation.
 */
package library.tools.GlideTools;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 居中裁剪后切圆角，半径单位 dp
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "library.tools.GlideTools.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to px rounded to the nearest pixel: 8 dp at density 2.75 is 22.0 + 0.5,
        // giving 22, and 3 dp at 1.5 is 4.5 + 0.5, giving 5.
        this.radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
