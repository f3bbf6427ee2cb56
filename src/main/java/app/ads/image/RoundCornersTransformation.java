/*
 * Rounds the corners of a bitmap for Glide, either all four or a chosen subset. Glide calls
 * transform with a source bitmap and a pool. The source is first brought to ARGB_8888, or to
 * RGBA_F16 when it already uses that, and then painted through a shader into a transparent pooled
 * bitmap of the same size. Only the filled rectangles and quarter-circle pies are covered, so the
 * pixels outside the curves stay transparent. Glide uses equals, hashCode and updateDiskCacheKey
 * to match cached results, and all three depend on radius and cornerType.
 */
package app.ads.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class RoundCornersTransformation extends BitmapTransformation {
    /**
     * Fixed prefix written first into the disk cache key, so this transformation's key bytes
     * differ from another transformation that writes the same radius and corner bytes.
     */
    public static final byte[] ID_BYTES = "com.allfootball.news.imageloader.glide.RoundCornersTransformation".getBytes(Key.CHARSET);
    /**
     * Selects the rounded corners in transform: 1 top-left, 2 bottom-left, 3 top-right, 4
     * bottom-right, 5 both left, 6 both right, 7 both bottom, 8 both top. Any other value,
     * including the 0 set by the constructor, rounds all four.
     */
    public int cornerType;
    /**
     * Always twice radius, because it is the side of the square box that each corner arc is drawn
     * in.
     */
    public final float diameter;
    public final float radius;

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        // Two instances compare equal and share one hash and one disk cache key only when their
        // radius and cornerType match, so each shape gets its own cache entry.
        if (!(obj instanceof RoundCornersTransformation)) {
            return false;
        }
        RoundCornersTransformation other = (RoundCornersTransformation) obj;
        return Float.compare(other.radius, this.radius) == 0 && other.cornerType == this.cornerType;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal instances hash alike; diameter
        // is left out because it follows from radius.
        return (1884452080 * 31 + Float.floatToIntBits(this.radius)) * 31 + this.cornerType;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the four-byte float radius followed by the four-byte cornerType.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(this.radius).putInt(this.cornerType).array());
    }

    public RoundCornersTransformation(float f) {
        this.cornerType = 0;
        this.cornerType = 0;
        this.radius = f;
        this.diameter = 2.0f * f;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Bitmap.Config config;
        Bitmap.Config config2;
        Bitmap bitmap2 = bitmap;
        // RGBA_F16 is kept only on API 26 and up when the source already uses it. Every other case
        // becomes ARGB_8888, including a source whose getConfig returns null, because equals(null)
        // is false.
        if (Build.VERSION.SDK_INT < 26 || !Bitmap.Config.RGBA_F16.equals(bitmap2.getConfig())) {
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGBA_F16;
        }
        if (Build.VERSION.SDK_INT < 26 || !Bitmap.Config.RGBA_F16.equals(bitmap2.getConfig())) {
            config2 = Bitmap.Config.ARGB_8888;
        } else {
            config2 = Bitmap.Config.RGBA_F16;
        }
        // Reuses the source when its config already matches; otherwise it copies the source into a
        // pooled bitmap of the same size, so the shader samples a bitmap in the chosen format.
        Bitmap bitmap3 = config2.equals(bitmap2.getConfig()) ? bitmap2 : bitmapPool.get(bitmap2.getWidth(), bitmap2.getHeight(), config2);
        if (bitmap3 != bitmap2) {
            new Canvas(bitmap3).drawBitmap(bitmap2, 0.0f, 0.0f, (Paint) null);
        }
        // The output takes the source's dimensions, and alpha is enabled so that the area outside
        // the curves can stay transparent.
        Bitmap bitmap4 = bitmapPool.get(bitmap3.getWidth(), bitmap3.getHeight(), config);
        bitmap4.setHasAlpha(true);
        BitmapShader bitmapShader = new BitmapShader(bitmap3, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        Canvas canvas = new Canvas(bitmap4);
        // A pooled bitmap can still hold pixels from an earlier use, so it is cleared to
        // transparent before any shape is drawn.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        float width = bitmap4.getWidth();
        float height = bitmap4.getHeight();
        float f = this.radius;
        float f2 = this.diameter;
        // cornerType selects which corners are rounded; the default rounds all four
        switch (this.cornerType) {
            // With radius 10 on a 100x80 bitmap, case 1 fills x 10..100 over the full height and
            // fills the left strip x 0..10 from y 10 down. A quarter pie in box (0,0,20,20),
            // starting at 180 degrees and sweeping 90, closes the top-left gap, so only that
            // corner is curved.
            case 1:
                canvas.drawRect(new RectF(f, 0.0f, width, height), paint);
                canvas.drawRect(new RectF(0.0f, f, f, height), paint);
                canvas.drawArc(new RectF(0.0f, 0.0f, f2, f2), 180.0f, 90.0f, true, paint);
                break;
            case 2:
                float f3 = height - f;
                canvas.drawRect(new RectF(0.0f, 0.0f, width, f3), paint);
                canvas.drawRect(new RectF(f, f3, width, height), paint);
                canvas.drawArc(new RectF(0.0f, height - f2, f2, height), 90.0f, 90.0f, true, paint);
                break;
            case 3:
                float f4 = width - f;
                canvas.drawRect(new RectF(0.0f, 0.0f, f4, height), paint);
                canvas.drawRect(new RectF(f4, f, width, height), paint);
                canvas.drawArc(new RectF(width - f2, 0.0f, width, f2), 270.0f, 90.0f, true, paint);
                break;
            case 4:
                float f5 = height - f;
                canvas.drawRect(new RectF(0.0f, 0.0f, width, f5), paint);
                canvas.drawRect(new RectF(0.0f, f5, width - f, height), paint);
                canvas.drawArc(new RectF(width - f2, height - f2, width, height), 0.0f, 90.0f, true, paint);
                break;
            // The two-corner cases pair a full rectangle with a strip between the two curves. For
            // example, case 5 with radius 10 and height 80 fills x 0..10 only for y 10..70 and
            // adds pies in boxes (0,0,20,20) and (0,60,20,80).
            case 5:
                float f6 = height - f;
                canvas.drawRect(new RectF(f, 0.0f, width, height), paint);
                canvas.drawRect(new RectF(0.0f, f, f, f6), paint);
                canvas.drawArc(new RectF(0.0f, 0.0f, f2, f2), 180.0f, 90.0f, true, paint);
                canvas.drawArc(new RectF(0.0f, height - f2, f2, height), 90.0f, 90.0f, true, paint);
                break;
            case 6:
                float f7 = width - f;
                canvas.drawRect(new RectF(0.0f, 0.0f, f7, height), paint);
                canvas.drawRect(new RectF(f7, f, width, height - f), paint);
                float f8 = width - f2;
                canvas.drawArc(new RectF(f8, 0.0f, width, f2), 270.0f, 90.0f, true, paint);
                canvas.drawArc(new RectF(f8, height - f2, width, height), 0.0f, 90.0f, true, paint);
                break;
            case 7:
                float f9 = height - f;
                canvas.drawRect(new RectF(0.0f, 0.0f, width, f9), paint);
                canvas.drawRect(new RectF(f, f9, width - f, height), paint);
                float f10 = height - f2;
                canvas.drawArc(new RectF(0.0f, f10, f2, height), 90.0f, 90.0f, true, paint);
                canvas.drawArc(new RectF(width - f2, f10, width, height), 0.0f, 90.0f, true, paint);
                break;
            case 8:
                canvas.drawRect(new RectF(0.0f, f, width, height), paint);
                canvas.drawRect(new RectF(f, 0.0f, width - f, f), paint);
                canvas.drawArc(new RectF(0.0f, 0.0f, f2, f2), 180.0f, 90.0f, true, paint);
                canvas.drawArc(new RectF(width - f2, 0.0f, width, f2), 270.0f, 90.0f, true, paint);
                break;
            default:
                // The same radius is used on both axes, so each corner is a circular quarter.
                canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), f, f, paint);
                break;
        }
        // Detaches the output bitmap from the canvas before it is returned.
        canvas.setBitmap((Bitmap) null);
        if (!bitmap3.equals(bitmap2)) {
            // Hands only the temporary converted copy back to the pool; the caller's source bitmap
            // is never put there by this method.
            bitmapPool.put(bitmap3);
        }
        return bitmap4;
    }
}
