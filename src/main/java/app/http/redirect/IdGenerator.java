/*
 * Process-wide atomic counter starting at 1, shared by all callers.
 */
package app.http.redirect;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger(1);
}
