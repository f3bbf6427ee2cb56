/*
 * Abstract list that fixes size and remove(int) as final and routes them to the abstract
 * elementCount and removeAt, which subclasses supply.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class ReadOnlyList extends AbstractList implements List {

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public abstract Object removeAt(int index);

}
