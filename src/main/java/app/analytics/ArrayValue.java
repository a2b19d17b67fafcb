package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A script array over the list it is given (not a copy). A null entry is a hole: an index that was
 * never set.
 */
public final class ArrayValue extends Value<List<Value>> {
    public final ArrayList<Value> values;

    public ArrayValue(List list) {
        this.values = list instanceof ArrayList ? (ArrayList<Value>) list : new ArrayList<Value>(list);
    }

    @Override
    public final List<Value> getValue() {
        return this.values;
    }

    public final ArrayList<Value> getElements() {
        return this.values;
    }

    public final ArrayList<Value> getList() {
        return this.values;
    }

    public final ArrayList<Value> getItems() {
        return this.values;
    }

    /**
     * The element at index, or UNDEFINED for a hole or an index outside the array.
     */
    public final Value<?> get(int index) {
        if (!isSet(index)) {
            return ConstValue.UNDEFINED;
        }
        return this.values.get(index);
    }

    public final Value<?> getElement(int index) {
        return get(index);
    }

    public final Value<?> getItem(int index) {
        return get(index);
    }

    public final boolean isSet(int index) {
        return index >= 0 && index < this.values.size() && this.values.get(index) != null;
    }

    public final boolean hasElement(int index) {
        return isSet(index);
    }

    public final boolean hasIndex(int index) {
        return isSet(index);
    }

    public final boolean hasItem(int index) {
        return isSet(index);
    }

    /**
     * Sets the element at index, growing the array with holes when index is past its end.
     */
    public final void set(int index, Value<?> value) {
        zzbo.zzaf(index >= 0);
        if (index >= this.values.size()) {
            setLength(index + 1);
        }
        this.values.set(index, value);
    }

    /**
     * Cuts the array to length, or grows it with holes.
     */
    public final void setLength(int length) {
        zzbo.zzaf(length >= 0);
        if (length < this.values.size()) {
            this.values.subList(length, this.values.size()).clear();
        } else {
            this.values.ensureCapacity(length);
            while (this.values.size() < length) {
                this.values.add(null);
            }
        }
    }

    /**
     * The indexes of the set elements, then the names of the named properties.
     */
    @Override
    public final Iterator<Value> valueIterator() {
        return new MultiIterator(new NonNullIterator(this), super.valueIterator());
    }

    @Override
    protected final Function method(String name) {
        switch (name) {
            case "concat":
                return new BuiltInFunction(7);
            case "every":
                return new BuiltinFunction4(8);
            case "forEach":
                return new BuiltinFunction3(7);
            case "indexOf":
                return new BuiltinFunction(6);
            case "join":
                return new BuiltInFunction(8);
            case "lastIndexOf":
                return new BuiltinFunction4(9);
            case "pop":
                return new BuiltinFunction3(8);
            case "push":
                return new BuiltinFunction(7);
            case "reduce":
                return new BuiltInFunction(9);
            case "reduceRight":
                return new BuiltinFunction4(10);
            case "shift":
                return new BuiltinFunction3(9);
            case "slice":
                return new BuiltinFunction(8);
            case "some":
                return new BuiltInFunction(10);
            case "sort":
                return new BuiltinFunction4(11);
            case "splice":
                return new BuiltInFunction(11);
            case "toString":
                return new BuiltinFunction3(5);
            case "unshift":
                return new BuiltinFunction4(12);
            default:
                return null;
        }
    }

    /**
     * The elements' texts joined by commas; holes, undefined and null give empty texts.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.values.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            Value<?> value = this.values.get(i);
            if (value != null && value != ConstValue.UNDEFINED && value != ConstValue.NULL) {
                sb.append(ValueUtils.toStr(value));
            }
        }
        return sb.toString();
    }
}
