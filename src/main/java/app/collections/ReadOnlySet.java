/*
 * Abstract set whose final size method is always answered by the subclass's elementCount.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set {

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();
}
