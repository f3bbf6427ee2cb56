/*
 * Glide Bitmap target with no view of its own, acting only through an ImageRequest's target
 * ImageView. A ready bitmap is drawn nowhere; onResourceReady only runs isContextAlive. On failure
 * the error drawable is put on holder.target, unless the context is null or is an Activity that is
 * destroyed or finishing.
 */
package app.ads.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import imageloader.glide.loader.ImageRequest;

public final class DrawableTargetView extends CustomTarget<Bitmap> {
    public final Context context;

    public final ImageRequest holder;

    public DrawableTargetView(Context context, ImageRequest imageRequest) {
        super();
        this.context = context;
        this.holder = imageRequest;
    }

    /**
     * Nothing is released or reset on clear, since this target keeps no reference to the bitmap.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Returns nothing; when the context is a non-Activity, or an Activity that is neither
     * destroyed nor finishing, holder.getClass throws NullPointerException if holder is null.
     */
    public final void isContextAlive() {
        Context ctx = this.context;
        if (ctx != null) {
            if (!(ctx instanceof Activity)) {
                this.holder.getClass();
                return;
            }
            Activity activity = (Activity) ctx;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                this.holder.getClass();
            }
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        isContextAlive();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Context ctx = this.context;
        if (ctx != null) {
            // A null context skips the error drawable entirely, just like a destroyed or finishing
            // Activity.
            if ((ctx instanceof Activity) && ((Activity) ctx).isDestroyed()) {
                return;
            }
            if (!(this.context instanceof Activity) || !((Activity) ctx).isFinishing()) {
                ImageRequest imageRequest = this.holder;
                ImageView imageView = imageRequest.target;
                if (imageView == null) {
                    return;
                }
                imageView.setImageDrawable(drawable);
                return;
            }
        }
    }
}
