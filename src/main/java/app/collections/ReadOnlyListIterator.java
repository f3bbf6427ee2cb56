/*
 * Bidirectional cursor over a BaseReadOnlyList that starts at a chosen position and walks back
 * with previous, reading through list.get. Structural edits through add or set are always refused.
 */
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import iterators.IndexIterator;
import lists.ListOps;

/**
 * 只读列表的迭代器
 */
public final class ReadOnlyListIterator extends IndexIterator implements ListIterator {

    public final BaseReadOnlyList list;

    /**
     * The start position is checked against list.elementCount through ListOps before it is stored,
     * so it must lie within the list's bounds.
     */
    public ReadOnlyListIterator(BaseReadOnlyList list, int index) {
        super(list, 1);
        this.list = list;
        ListOps.checkPositionIndex(index, list.elementCount());
        this.index = index;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        // Decrements first and then reads. For example, from index 2 this returns list.get(1) and
        // leaves index at 1, so nextIndex becomes 1 and previousIndex becomes 0.
        return list.get(--index);
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list, where hasPrevious is false.
        return index - 1;
    }

    @Override
    public final void add(Object o) {
        // Both add and set throw UnsupportedOperationException without touching the list.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
