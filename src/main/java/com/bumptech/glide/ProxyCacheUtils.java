package com.bumptech.glide;

import android.net.Uri;

import java.io.Closeable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import proxy.ProxyCache;

/**
 * App code R8 moved into this package: the helpers of the video cache's local m3u8 proxy.
 */
public final class ProxyCacheUtils {
    /** The proxy, once the video cache has started (cache.DownloadDispatcher.CampaignStatistics). */
    public static ProxyCache proxyCache;

    /**
     * The address the player asks the local proxy for the playlist at url. The cache task of url
     * (started with headers) writes the copy the proxy serves; src lets the proxy send the player to
     * url when there is none.
     */
    public static String getProxyUrl(String url, Map headers) {
        return "http://127.0.0.1:" + proxyCache.port + "/" + md5(url) + "/index.m3u8?src=" + Uri.encode(url);
    }

    /** The md5 of text in hex: the name of a video's cache folder. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x keeps leading zeros, so every name is
            // exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // If MD5 is unavailable, the name is a decimal hash code instead of 32 hex digits.
            return String.valueOf(text.hashCode());
        }
    }

    /** Closes c, if any, and ignores a failure. */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
