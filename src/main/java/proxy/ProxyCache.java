package proxy;

import cast.proxy.ProxyServer;

/**
 * The local m3u8 proxy of the video cache: its server once started, the server's port, and whether a
 * player has played through it. Held in com.bumptech.glide.ProxyCacheUtils.proxyCache.
 */
public final class ProxyCache {
    public ProxyServer server;
    /**
     * 0 until set, the default of an int field.
     */
    public int port;
    public boolean enabled;
}
