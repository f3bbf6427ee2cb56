package savecallback;

/** Told where a saved image went, or that saving failed. */
public interface SaveResultListener {
    /**
     * path is where the image was written; onFailed carries no reason.
     */
    void onSaved(String path);

    void onFailed();
}
