/*
 * Read-only view over a backing list: get and size delegate, and AbstractList makes add, set and
 * remove throw UnsupportedOperationException. Later changes to the backing list show through the
 * view.
 */
package app.model;

import java.util.AbstractList;
import java.util.List;

/**
 * A list that can be read but not changed.
 */
public final class ReadOnlyList<E> extends AbstractList<E> {
    private final List<E> list;

    public ReadOnlyList(List<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
