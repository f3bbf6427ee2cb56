package setup;

import options.DownloaderOptions;

/**
 * Keeps the downloader options the application starts with.
 */
public final class DownloaderSetup {
    public static DownloaderOptions options;

    /**
     * Keeps the given object itself, not a copy; a later call replaces it.
     */
    public static void init(DownloaderOptions downloaderOptions) {
        options = downloaderOptions;
    }
}
