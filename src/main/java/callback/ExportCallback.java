package callback;

/**
 * The end of a file export (utils.ActivityUtils.copyFile), heard on the main thread.
 */
public interface ExportCallback {
    /**
     * Both are called on the main thread, so they may touch views.
     */
    void onExportSuccess();

    void onExportFailed();
}
