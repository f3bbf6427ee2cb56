package app.helper;

import app.utils.AppState;

/**
 * 持有一个 {@link AppState} 引用的容器。
 */
public final class ConfigHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final AppState config;

    public ConfigHolder(AppState config) {
        this.config = config;
    }
}
