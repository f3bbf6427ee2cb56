/*
 * Glide target that shows loaded drawables on the ImageView held by an ImageRequest, which can be
 * a different view from the one given to the base class. Each callback first checks the stored
 * context: nothing is shown when it is null, or when it is an Activity that is destroyed or
 * finishing. For a GIF with crossFade set, onResourceReady starts the animation and restarts it
 * from the first frame if it is stopped after a frame was already drawn. After a successful
 * display the callback is dereferenced, which throws if it is null.
 */
package app.ads.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import imaging.ImageEngine;

import imageloader.glide.loader.ImageRequest;

public final class AnimatedDrawableTarget extends ImageViewTarget<Drawable> {
    /**
     * Not used for any work here; onResourceReady only dereferences it after the drawable is set.
     */
    public final ImageEngine callback;
    public final Context context;

    /**
     * Supplies the destination view (target) and the crossFade flag; every drawable this class
     * sets goes to holder.target.
     */
    public final ImageRequest holder;

    /**
     * The ImageView goes to the base target, which uses it for sizing and its own drawable
     * handling; the request's target is what this class draws into.
     */
    public AnimatedDrawableTarget(ImageEngine fileCopier, ImageView imageView, Context context, ImageRequest imageRequest) {
        super(imageView);
        this.callback = fileCopier;
        this.context = context;
        this.holder = imageRequest;
    }

    /**
     * Invoked by the base target whenever it stores a resource, including the drawable from
     * super.onResourceReady and null when the load is cleared or fails; the value is applied to
     * holder.target under the lifecycle guard.
     */
    @Override
    public final void setResource(Drawable drawable) {
        Context ctx = this.context;
        if (ctx != null) {
            // A destroyed Activity stops here so none of its views is touched; a non-Activity
            // context, such as the application, always passes.
            if ((ctx instanceof Activity) && ((Activity) ctx).isDestroyed()) {
                return;
            }
            // this.context is the same object as ctx, so this reads: proceed unless the Activity
            // is finishing.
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

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // Shows the drawable and keeps it as the animatable the base target starts and stops (a
        // still image clears it), ignoring the transition.
        super.onResourceReady(drawable, null);
        // The same guard as setResource, written as nested conditions: a null context, a destroyed
        // Activity or a finishing Activity skips everything below.
        Context ctx = this.context;
        if (ctx != null) {
            if (!(ctx instanceof Activity) || !((Activity) ctx).isDestroyed()) {
                if (!(this.context instanceof Activity) || !((Activity) ctx).isFinishing()) {
                    ImageEngine fileCopier = this.callback;
                    ImageRequest imageRequest = this.holder;
                    if (drawable instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) drawable;
                        ImageView imageView = imageRequest.target;
                        if (imageView != null) {
                            // Without crossFade the GIF is set as it is, relying on the start the
                            // base target already issued in super.onResourceReady.
                            if (imageRequest.crossFade) {
                                gifDrawable.start();
                                boolean running = gifDrawable.isRunning();
                                // restart from the first frame when a frame is already shown but the animation is stopped
                                if (!running && gifDrawable.getFrameIndex() > -1) {
                                    // Drops the pending frame, so the next frame loaded is the
                                    // first, not a stale one, and starts again.
                                    gifDrawable.startFromFirstFrame();
                                }
                            }
                            imageRequest.target.setImageDrawable(gifDrawable);
                            // getClass only dereferences the callback: a null callback throws
                            // NullPointerException here, after the GIF is already on screen.
                            fileCopier.getClass();
                            return;
                        }
                        // A null target view ends the method before the callback is touched.
                        return;
                    }
                    // Any other drawable, for example a BitmapDrawable, is set directly with no
                    // animation handling.
                    ImageView imageView2 = imageRequest.target;
                    if (imageView2 == null) {
                        return;
                    }
                    imageView2.setImageDrawable(drawable);
                    fileCopier.getClass();
                }
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The base call runs first: it clears the stored resource through setResource and shows
        // the error drawable on the base view. This method then also puts that drawable on the
        // request's target, under the same lifecycle guard.
        super.onLoadFailed(drawable);
        Context ctx = this.context;
        if (ctx != null) {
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
