package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * The screens that are open now, each under its class name; ImageEditActivity puts itself in while
 * it lives.
 */
public final class ListenerRegistry {
    public static ListenerRegistry instance;
    /**
     * Raw map keyed by class name; values are untyped and readers cast them.
     */
    public final Map listeners = new HashMap();
}
