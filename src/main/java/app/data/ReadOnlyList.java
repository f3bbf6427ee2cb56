/*
 * Read-only List that forwards every List method to an unmodifiable wrapper around the list given
 * to the constructor. Reads such as get, size, contains and iterator pass straight through.
 * Mutators reach the wrapper and throw UnsupportedOperationException. The wrapper is a view, not a
 * copy, so changes made through the original list stay visible here.
 */
package app.data;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList implements List, RandomAccess {
    /**
     * Collections.unmodifiableList wrapper built once in the constructor and never reassigned.
     */
    public final List delegate;

    public ReadOnlyList(List list) {
        // A null list makes Collections.unmodifiableList throw NullPointerException, so
        // construction fails.
        this.delegate = Collections.unmodifiableList(list);
    }

    @Override // java.util.List
    public final boolean add(Object t) {
        // Every mutator throws UnsupportedOperationException from the wrapper. That covers this
        // one, add(int, Object), both addAll, clear, both remove, removeAll, retainAll and set.
        return this.delegate.add(t);
    }

    @Override // java.util.List
    public final boolean addAll(Collection collection) {
        return this.delegate.addAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.List
    public final boolean containsAll(Collection collection) {
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.List
    public final boolean equals(Object obj) {
        // Equality follows the List contract, so this equals any List with the same elements in
        // the same order, including the original list.
        return this.delegate.equals(obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        return this.delegate.get(i);
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        // The hash follows List.hashCode, so it matches any equal List. This keeps equals and
        // hashCode consistent in Application2 and Execution, which hold these lists.
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override // java.util.List
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.List
    public final Iterator iterator() {
        // The iterator comes from the wrapper, so its remove throws UnsupportedOperationException.
        return this.delegate.iterator();
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return this.delegate.listIterator();
    }

    @Override // java.util.List
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.List
    public final boolean removeAll(Collection collection) {
        return this.delegate.removeAll(collection);
    }

    @Override // java.util.List
    public final boolean retainAll(Collection collection) {
        return this.delegate.retainAll(collection);
    }

    @Override // java.util.List
    public final Object set(int i, Object t) {
        return this.delegate.set(i, t);
    }

    @Override // java.util.List
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // The sublist is also unmodifiable and reflects the same backing list.
        return this.delegate.subList(i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        // Returns a new array; writing into it does not change the list.
        return this.delegate.toArray();
    }

    @Override // java.util.List
    public final void add(int i, Object t) {
        this.delegate.add(i, t);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        return this.delegate.addAll(i, collection);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        return this.delegate.remove(i);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] tArr) {
        return this.delegate.toArray(tArr);
    }
}
