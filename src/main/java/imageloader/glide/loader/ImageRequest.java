/*
 * Carries the settings for one image load and runs it through Glide. load works on a copy of the
 * request, stops early for a missing context, a destroyed or finishing activity, or a missing
 * engine, and then builds one RequestOptions. A URL is loaded as a Drawable into an
 * AnimatedDrawableTarget. Without a URL, a file or else the fallback resource is loaded as a
 * Bitmap. That result goes into the ImageView when one is set, or into a DrawableTargetView
 * otherwise.
 */
package imageloader.glide.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import android.graphics.Bitmap;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

import app.ads.image.AnimatedDrawableTarget;
import app.ads.image.DrawableTargetView;
import app.ads.image.RoundCornersTransformation;

import ffmpeg.constants.Constants2;

import imaging.ImageEngine;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.gif.GifOptions;

public final class ImageRequest {
    public boolean crossFade;
    /**
     * Radius in dp; load converts it to pixels and rounds all four corners after a center crop.
     */
    public float cornerRadiusDp;
    /**
     * Resource shown as the placeholder while a load is in progress.
     */
    public int drawableId;
    public File file;
    /**
     * Resource that is loaded when url is empty and file is null.
     */
    public int fallbackId;
    public ImageView target;
    /**
     * When set, this replaces the crop and round-corner pair entirely.
     */
    public Transformation<Bitmap> transformation;
    public String url;

    /**
     * Passed to override(int), which uses the same value for the target width and height.
     */
    public int sizeMode;

    public ImageRequest() {
    }

    /**
     * Copies every field; references such as target, file and transformation are shared with the
     * source, not cloned.
     */
    public ImageRequest(ImageRequest imageRequest) {
        this.url = imageRequest.url;
        this.drawableId = imageRequest.drawableId;
        this.target = imageRequest.target;
        this.crossFade = imageRequest.crossFade;
        this.file = imageRequest.file;
        this.sizeMode = imageRequest.sizeMode;
        this.fallbackId = imageRequest.fallbackId;
        this.cornerRadiusDp = imageRequest.cornerRadiusDp;
        this.transformation = imageRequest.transformation;
    }

    public void load(Context context) {
        if (context == null) return;
        // Loading stops here for an activity that is destroyed or finishing, so no Glide request
        // is started for it.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The rest of load reads from this copy, so the options stay fixed once the load has
        // started.
        ImageRequest imageRequest = new ImageRequest(this);
        ImageEngine connectionState = imageLoader.engine;
        // The engine is handed to AnimatedDrawableTarget, and without it nothing is loaded.
        if (connectionState == null) return;
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        final String url = imageRequest.url;
        String str = url;
        if (!TextUtils.isEmpty(str) && str.endsWith("?af_websupport=0")) {
            str = str.substring(0, str.length() - 16);
        }
        final int successCode = Constants2.SUCCESS;
        TextUtils.isEmpty(str);
        float cornerRadiusPx = 0.0f;
        if (imageRequest.cornerRadiusDp > 0.0f) {
            // Converts dp to pixels with the display density; for example, 4 dp at density 2.0
            // gives 8 px.
            cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageRequest.cornerRadiusDp, context.getResources().getDisplayMetrics());
        }
        final BaseRequestOptions<?> requestOptions = new RequestOptions();
        final Transformation<Bitmap> transformation = imageRequest.transformation;
        if (transformation != null) {
            requestOptions.transform(transformation);
        } else if ((int) cornerRadiusPx > 0) {
            final RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(cornerRadiusPx);
            final Transformation[] array = new Transformation[2];
            array[0] = new CenterCrop();
            array[1] = roundCornersTransformation;
            requestOptions.transform(new MultiTransformation<Bitmap>(array));
        }
        // The same placeholder and size apply whichever source branch runs below.
        requestOptions.placeholder(imageRequest.drawableId).override(imageRequest.sizeMode);
        if (!imageRequest.crossFade) {
            // Without cross-fade, GIF animation is turned off and only a still frame is shown.
            requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        }
        // A non-empty URL takes priority, then file, then fallbackId.
        if (TextUtils.isEmpty(url)) {
            final File file = imageRequest.file;
            if (file != null) {
                final RequestBuilder<Bitmap> fileRequest = Glide.with(context).asBitmap().load(file).apply(requestOptions);
                // A DrawableTargetView built from the request copy receives the bitmap when no
                // ImageView is given.
                if (imageRequest.target == null) {
                    fileRequest.into(new DrawableTargetView(context, imageRequest));
                } else {
                    fileRequest.into(imageRequest.target);
                }
                return;
            }
            final int fallbackId = imageRequest.fallbackId;
            if (imageRequest.target == null) {
                final RequestBuilder<Bitmap> apply = Glide.with(context).asBitmap().load(fallbackId).apply(requestOptions);
                apply.into(new DrawableTargetView(context, imageRequest));
                return;
            }
            Glide.with(context).asBitmap().load(fallbackId).apply(requestOptions).into(imageRequest.target);
        } else {
            // Here the ImageView is passed to AnimatedDrawableTarget even if it is null, and the
            // untouched url is what Glide loads.
            final RequestBuilder<Drawable> apply2 = Glide.with(context).asDrawable().load(url).apply(requestOptions);
            apply2.into(new AnimatedDrawableTarget(connectionState, imageRequest.target, context, imageRequest));
        }
    }
}
