package adinit;

/**
 * Holder for the single shared AppLovin MAX manager of the main process.
 */
public final class AppLovinMaxManager {
    /**
     * Null until some caller assigns it; nothing in this class sets it.
     */
    public static AppLovinMaxManager instance;
    public final int mode;

    public AppLovinMaxManager(int mode) {
        this.mode = mode;
    }
}
