package app.ads.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imagesave.FileCopier;

import common.Checks;

import gif.AnimatedGifDrawable;
import gif.AnimationState;
import gif.FrameLoader;
import gif.FrameTarget;

import imageloader.glide.loader.ImageRequest;

import targets.ViewBackedTarget;

/**
 * View target that shows loaded drawables, starts animations and restarts GIFs, but only while the
 * context is alive.
 */
public final class AnimatedDrawableTarget extends ViewBackedTarget {
    public final FileCopier callback;
    public final Context context;

    public final ImageRequest holder;

    public AnimatedDrawableTarget(FileCopier fileCopier, ImageView imageView, Context context, ImageRequest imageRequest) {
        super(imageView);
        this.callback = fileCopier;
        this.context = context;
        this.holder = imageRequest;
    }

    @Override
    public final void setResource(Object resource) {
        Drawable drawable = (Drawable) resource;
        Context ctx = this.context;
        if (ctx != null) {
            // A destroyed or finishing activity means the view is gone, so the resource is
            // dropped.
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

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        setResource(drawable);
        // Keeps the animatable so the base target can stop it later; cleared for still images so a
        // stale one is not kept.
        if (drawable instanceof Animatable) {
            this.animatable = (Animatable) drawable;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
        Context ctx = this.context;
        if (ctx != null) {
            if (!(ctx instanceof Activity) || !((Activity) ctx).isDestroyed()) {
                if (!(this.context instanceof Activity) || !((Activity) ctx).isFinishing()) {
                    FileCopier fileCopier = this.callback;
                    ImageRequest imageRequest = this.holder;
                    if (drawable instanceof AnimatedGifDrawable) {
                        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;
                        ImageView imageView = imageRequest.target;
                        if (imageView != null) {
                            // The GIF restart logic runs only when crossFade is set on the
                            // request.
                            if (imageRequest.crossFade) {
                                gifDrawable.start();
                                AnimationState state = gifDrawable.state;
                                FrameTarget currentFrame = state.frameLoader.currentFrame;
                                boolean running = gifDrawable.running;
                                // restart from the first frame when a frame is already shown but the animation is stopped
                                if (!running && (currentFrame != null ? currentFrame.index : -1) > -1) {
                                    // These checks hold here because the enclosing test already
                                    // found the drawable not running.
                                    Checks.checkArgument("You cannot restart a currently running animation.", !running);
                                    FrameLoader frameLoader = state.frameLoader;
                                    Checks.checkArgument("Can't restart a running animation", !frameLoader.running);
                                    // Pending frame is cleared so the next frame loaded is the
                                    // first, not a stale one.
                                    frameLoader.restartRequested = true;
                                    FrameTarget pendingTarget = frameLoader.pendingTarget;
                                    if (pendingTarget != null) {
                                        frameLoader.frameRequests.clear(pendingTarget);
                                        frameLoader.pendingTarget = null;
                                    }
                                    gifDrawable.start();
                                }
                            }
                            // Set after restarting, so the view shows the animation from its first
                            // frame.
                            imageRequest.target.setImageDrawable(gifDrawable);
                            fileCopier.getClass();
                            return;
                        }
                        return;
                    }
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
        // Base handling runs first, then the failure drawable is shown under the same context
        // checks.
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
