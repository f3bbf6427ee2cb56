/*
 * A byte range of a video compared by value, so equal start and end match as map or set keys.
 */
package model;

/**
 * A byte range of a video, from start to end.
 */
public final class CacheSpan {
    public final long start;
    public final long end;

    public CacheSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheSpan && ((CacheSpan) o).start == start && ((CacheSpan) o).end == end;
    }

    @Override
    public int hashCode() {
        // Equal spans hash equally, keeping hashCode consistent with equals.
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "CacheSpan[" + start + ", " + end + "]";
    }
}
