/*
 * Holds a single MainApplication reference, set once at construction in a final field.
 */
package app.helper;

import gi.my.c.utils.MainApplication;

/**
 * 持有一个 {@link MainApplication} 引用的容器。
 */
public final class ConfigHolder {
    public final MainApplication config;

    public ConfigHolder(MainApplication config) {
        this.config = config;
    }
}
