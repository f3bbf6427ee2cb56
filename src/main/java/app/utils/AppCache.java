package app.utils;

import java.util.List;

/**
 * Lists kept in memory for the process: the hot search words of the last hot-search reply.
 */
public final class AppCache {
    public static final AppCache INSTANCE = new AppCache();

    /**
     * Raw list, null until a hot-search reply is stored.
     */
    public List hotSearchList;
}
