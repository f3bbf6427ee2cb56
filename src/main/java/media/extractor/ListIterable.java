/*
 * Wraps a list so it can be used in a for-each loop. The given list is stored as is, so later
 * changes to it show up during iteration.
 */
package media.extractor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListIterable implements Iterable {
    public final List items;

    public ListIterable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
