/*
 * Yields, as NumberValue, the indices of the non-null entries in an ArrayValue's list, skipping
 * null slots. index marks the next slot to scan.
 */
package app.analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NonNullIterator implements Iterator {
    public ArrayValue list;
    public int index = 0;

    public NonNullIterator(ArrayValue arrayValue) {
        this.list = arrayValue;
    }

    @Override
    public final boolean hasNext() {
        // Scans forward without moving index, so hasNext has no side effects. For [a, null], after
        // 0 has been returned it checks slot 1 and reports false.
        for (int i = this.index; i < this.list.values.size(); i++) {
            if (this.list.values.get(i) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.index >= this.list.values.size()) {
            throw new NoSuchElementException();
        }
        for (int i = this.index; i < this.list.values.size(); i++) {
            if (this.list.values.get(i) != null) {
                // index is set to the found slot and then advanced past it, so the number returned
                // is the slot itself. For [null, b] the first call returns 1 and leaves index at
                // 2.
                this.index = i;
                NumberValue value = new NumberValue((double) this.index++);
                return value;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
