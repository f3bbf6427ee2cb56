package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * The second step of the home header picture's transformation, after the centre crop: the code
 * names no other work for it, so the cropped picture is shown as it is.
 */
public final class ImageTransformation extends BitmapTransformation {
    /**
     * Feeds the disk cache key; equals and hashCode must agree with it so Glide treats every
     * instance as the same transformation.
     */
    private static final byte[] ID = "transform.ImageTransformation".getBytes(CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Returns the input bitmap itself; nothing is taken from pool.
        return toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        // The same for every instance, matching equals.
        return ImageTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
