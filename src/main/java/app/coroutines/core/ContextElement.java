/*
 * KEY is fixed once from initKey, which returns 0.
 */
package app.coroutines.core;

public interface ContextElement extends ContextBase {
    int KEY = initKey();

    static int initKey() {
        return 0;
    }
}
