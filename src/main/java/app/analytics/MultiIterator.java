/*
 * Iterator with two modes set by the constructor. Mode 0 chains a NonNullIterator with a second
 * iterator, returning items from the first until it is exhausted and then from the second. Mode 1
 * walks the key set of a PropertyMap's properties. Neither mode supports removal.
 */
package app.analytics;

import java.util.Iterator;

import app.data.PropertyMap;

public final class MultiIterator implements Iterator {
    public final int mode;
    public Iterator iterator;
    public Object source;

    public MultiIterator(NonNullIterator iterator1, Iterator iterator2) {
        this.mode = 0;
        this.iterator = iterator1;
        this.source = iterator2;
    }

    public MultiIterator(PropertyMap map) {
        this.mode = 1;
        this.source = map;
        this.iterator = map.properties.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext() || ((Iterator) this.source).hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // The source is chosen on each call by the first iterator's hasNext. Once that
                // reports false, every further item comes from the second iterator and is cast to
                // Value.
                return (Value) (this.iterator.hasNext() ? this.iterator.next() : ((Iterator) this.source).next());
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
