package imageloader.glide.loader;

import imaging.ImageEngine;

/**
 * The app's image loader: one instance holds what the app's start sets (the disk cache config and
 * the engine); each {@link ImageRequest} made by {@link #load(String)} loads through Glide with it.
 */
public final class ImageLoader {
    private static ImageLoader instance;

    /** The image folder's config, a {@code cast.proxy.ResponseDetails}: path in debugMessage, size in responseCode. */
    public Object diskCacheConfig;

    /** Without an engine, requests load nothing. */
    public ImageEngine engine;

    /**
     * Synchronized, so two threads calling on first use still get the same instance.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Static: a request does not hold this instance, and the url is stored as given, null
     * included.
     */
    public static ImageRequest load(String url) {
        ImageRequest request = new ImageRequest();
        request.url = url;
        return request;
    }
}
