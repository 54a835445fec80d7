/*
 * Pairs an index with a copy of a list; equality, hashing and printing use only the items.
 */
package app.pair;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;
    public final int index;

    public IndexedList(int index, ArrayList items) {
        // Copies the argument, so later changes to the caller's list do not show here.
        this.items = new ArrayList(items);
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        // The index is ignored: equal items with different indexes compare equal.
        if (obj instanceof IndexedList) {
            IndexedList list = (IndexedList) obj;
            return items.equals(list.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
