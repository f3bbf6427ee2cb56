package imageloader.glide.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.soo0087hi3_2;

import java.io.File;

import app.ads.image.AnimatedDrawableTarget;
import app.ads.image.DrawableTargetView;
import app.ads.image.RoundCornersTransformation;

import ffmpeg.constants.Constants2;

import connection.ConnectionState;

import util.ConnectionUtil;

import request.BaseRequestOptions;
import request.RequestOptions;

import load.MultiTransformation;
import load.Transformation;

import bitmap.CenterCrop;

import options.Option;

public final class ImageRequest {
    public boolean crossFade;
    public float cornerRadiusDp;
    public int drawableId;
    public File file;
    public int fallbackId;
    public ImageView target;
    public Transformation transformation;
    public String url;

    public int sizeMode;

    /**
     * Shallow copy. The target view, file and transformation objects are shared with the source
     * request.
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
        // Starting a Glide load for a destroyed or finishing Activity is skipped. Glide.with
        // rejects destroyed activities, and the result would never be shown.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The rest of the method reads from this copy, so later changes to this request's fields
        // do not affect a load already started.
        ImageRequest imageRequest = new ImageRequest(this);
        ConnectionState connectionState = (ConnectionState) imageLoader.connection;
        if (connectionState == null) return;
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }
        final String url = imageRequest.url;
        String str = url;
        // The 16 characters removed are exactly the length of "?af_websupport=0". Only the
        // stripped str feeds the corner radius path; the loads below still use the unmodified url.
        if (!TextUtils.isEmpty(str) && str.endsWith("?af_websupport=0")) {
            str = str.substring(0, str.length() - 16);
        }
        final int successCode = Constants2.SUCCESS;
        TextUtils.isEmpty(str);
        float cornerRadiusPx = 0.0f;
        // The radius is given in dp and converted to pixels for the current display. A radius that
        // truncates below one pixel adds no rounding.
        if (imageRequest.cornerRadiusDp > 0.0f) {
            cornerRadiusPx = soo0087hi3_2.soo0083i7h(context, imageRequest.cornerRadiusDp);
        }
        final BaseRequestOptions requestOptions = new RequestOptions();
        final Transformation transformation = imageRequest.transformation;
        // An explicit transformation takes precedence over cornerRadiusDp. Center-crop runs before
        // rounding so that the corners are cut from the final cropped frame.
        if (transformation != null) {
            requestOptions.transform(transformation, true);
        } else if ((int) cornerRadiusPx > 0) {
            final RoundCornersTransformation roundCornersTransformation = new RoundCornersTransformation(cornerRadiusPx);
            final Transformation[] array = new Transformation[2];
            array[0] = new CenterCrop();
            array[1] = roundCornersTransformation;
            requestOptions.transform(new MultiTransformation(array), true);
        }
        ((RequestOptions) requestOptions.placeholder(imageRequest.drawableId)).setSizeMode(imageRequest.sizeMode);
        if (!imageRequest.crossFade) {
            requestOptions.set(Option.DONT_ANIMATE, Boolean.TRUE);
        }
        final androidx.media2.session.soo008h37i_2 executor = ConnectionUtil.executor;
        // With no URL, a file is loaded when present, otherwise the fallback resource. When no
        // ImageView is set, the fallback goes to a DrawableTargetView built from the request.
        if (TextUtils.isEmpty(url)) {
            final File file = imageRequest.file;
            if (file != null) {
                Glide.with(context).soo0087h3i().load(file).apply(requestOptions).into(imageRequest.target);
                return;
            }
            final int fallbackId = imageRequest.fallbackId;
            if (imageRequest.target == null) {
                final RequestBuilder apply = Glide.with(context).soo0087h3i().soo008ih37(fallbackId).apply(requestOptions);
                apply.into(new DrawableTargetView(context, imageRequest), null, apply, executor);
                return;
            }
            Glide.with(context).soo0087h3i().soo008ih37(fallbackId).apply(requestOptions).into(imageRequest.target);
        } else {
            final RequestManager with = Glide.with(context);
            final RequestBuilder<Drawable> apply2 = new RequestBuilder<Drawable>(with.glide, with, Drawable.class, with.context).load(url).apply(requestOptions);
            apply2.into(new AnimatedDrawableTarget(connectionState, imageRequest.target, context, imageRequest), null, apply2, executor);
        }
    }
}
