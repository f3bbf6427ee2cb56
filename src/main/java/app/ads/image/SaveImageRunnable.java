/*
 * Runnable whose kind chooses between two jobs that share the same untyped slots. Kind 0 downloads
 * an image URL into Glide's cache, copies the file into a directory taken from the ImageLoader's
 * disk cache settings, and reports the saved path or the failure to a SaveResultListener. Any
 * other kind passes a name, a path and two maps to the owner's VideoCacheControl through
 * handleRequest. The six-argument constructor fills the slots for either kind; the four-argument
 * one fixes kind 3 and leaves no listener map.
 */
package app.ads.image;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.SearchAndCacheHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cast.proxy.ResponseDetails;

import imageloader.glide.loader.ImageLoader;

import imaging.ImageEngine;

import savecallback.SaveResultListener;

public final class SaveImageRunnable implements Runnable {
    public final int kind;

    /**
     * For kind 0 these hold the ImageEngine (target), the Context (extras), the URL (name), the
     * file name (path) and the SaveResultListener (listener).
     */
    public final Object target;
    public final Object name;
    public final Object path;
    public final Object extras;
    public final Object listener;

    /**
     * Builds a cache request: kind 3 reaches the default branch, where the null listener is passed
     * on as the second map.
     */
    public SaveImageRunnable(SearchAndCacheHelper owner, String name, String path, HashMap map) {
        this.kind = 3;
        this.target = owner;
        this.name = name;
        this.path = path;
        this.extras = map;
        this.listener = null;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object listener = this.listener;
        Object path = this.path;
        Object name = this.name;
        Object extras = this.extras;
        Object target = this.target;
        switch (i) {
            case 0:
                // These casts sit outside the try, so a slot of the wrong type throws
                // ClassCastException out of run instead of reaching onFailed.
                ImageEngine fileCopier = (ImageEngine) target;
                Context context = (Context) extras;
                String url = (String) name;
                String fileName = (String) path;
                SaveResultListener saveResultListener = (SaveResultListener) listener;
                fileCopier.getClass();
                try {
                    RequestManager requestManager = Glide.with(context);
                    RequestBuilder<File> requestBuilder = requestManager.downloadOnly().load(url);
                    requestBuilder.getClass();
                    // submit().get() blocks the running thread until Glide has the file on disk or
                    // the load fails; a failure throws into the catch below.
                    FutureTarget<File> future = requestBuilder.submit();
                    File file = (File) future.get();
                    String dirPath = ((ResponseDetails) ImageLoader.getInstance().diskCacheConfig).debugMessage;
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String prefix = dirPath + "/";
                    // An empty or null file name gives "<dir>/<current millis>.jpg"; otherwise the
                    // given name is appended as it is, so "a.png" becomes dir + "/a.png".
                    String savePath = TextUtils.isEmpty(fileName) ? prefix + System.currentTimeMillis() + ".jpg" : prefix + fileName;
                    ImageEngine.copyFile(file.getAbsolutePath(), savePath);
                    if (saveResultListener != null) {
                        file.getAbsolutePath();
                        saveResultListener.onSaved(savePath);
                        file.getAbsolutePath();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (saveResultListener != null) {
                        saveResultListener.onFailed();
                    }
                    return;
                }
            // Every kind other than 0 lands here, not only 3.
            default:
                SearchAndCacheHelper owner = (SearchAndCacheHelper) target;
                String requestName = (String) name;
                String requestPath = (String) path;
                Map map = (Map) extras;
                Map map2 = (Map) listener;
                Object loader = owner.cacheControl;
                ((proxy.VideoCacheControl) loader).handleRequest(requestName, requestPath, map, map2);
                return;
        }
    }

    public SaveImageRunnable(Object target, Object extras, Object name, Object path, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.extras = extras;
        this.name = name;
        this.path = path;
        this.listener = listener;
    }
}
