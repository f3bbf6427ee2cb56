/*
 * Holds an entries object, an int position and a current value, whose meaning depends on which
 * constructor built it. When entries is a list of filter items, select marks one item selected and
 * clears the rest. When entries is a SparseArray, floorValue uses position as a cursor to find the
 * value stored under the greatest key not above a given key. Each method casts entries to the type
 * it expects.
 */
package media.extractor;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.List;

public final class FilterGroup {

    public int position;

    public Object entries;

    public Object current;

    /**
     * Only 8 creates an eight-slot array with position 0. A value of 10 leaves position at 0 and
     * entries null, and any other value sets position to 1.
     */
    public FilterGroup(int i) {
        if (i != 8) {
            if (i != 10) {
                this.position = 1;
            }
        } else {
            this.entries = new Object[8];
            this.position = 0;
        }
    }

    public final void select(filter.FilterItem filterItem) {
        boolean found = false;
        if (filterItem == null) {
            return;
        }
        // A matching item becomes current and its index becomes position. Every other item is
        // unselected.
        for (int i = 0; i < ((List) this.entries).size(); i++) {
            filter.FilterItem item = (filter.FilterItem) ((List) this.entries).get(i);
            if (item.equals(filterItem)) {
                this.current = filterItem;
                filterItem.selected = true;
                this.position = i;
                found = true;
            } else {
                item.selected = false;
            }
        }
        if (found) {
            return;
        }
        // Nothing matched: fall back to the first entry.
        filter.FilterItem firstItem = (filter.FilterItem) ((List) this.entries).get(0);
        this.current = firstItem;
        firstItem.selected = true;
    }

    public final Object floorValue(int i) {
        // A cursor of -1 restarts the search from the first key.
        if (this.position == -1) {
            this.position = 0;
        }
        while (true) {
            int current = this.position;
            // Steps back while the key at the cursor exceeds i. Example: keys 0, 10, 20 with the
            // cursor at 2 and i = 15: the key 20 is above 15, so the cursor moves to 1.
            if (current <= 0 || i >= ((SparseArray) this.entries).keyAt(current)) {
                break;
            }
            this.position--;
        }
        // Steps forward while the next key is still not above i. In the example, the key 20 stops
        // the walk, so the value stored under key 10 is returned. If i is below every key, the
        // cursor stays at 0.
        while (this.position < ((SparseArray) this.entries).size() - 1 && i >= ((SparseArray) this.entries).keyAt(this.position + 1)) {
            this.position++;
        }
        return ((SparseArray) this.entries).valueAt(this.position);
    }

    public final Object getLastValue() {
        Object obj = this.entries;
        return ((SparseArray) obj).valueAt(((SparseArray) obj).size() - 1);
    }

    public FilterGroup(Object obj, int i, Serializable serializable) {
        this.entries = obj;
        this.position = i;
        this.current = serializable;
    }

    public FilterGroup(String str, String[] strArr, int i) {
        this.entries = str;
        this.current = strArr;
        this.position = i;
    }
}
