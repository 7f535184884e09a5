package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

/** A persistent list of at most 32 elements held in one exact-size array. */
public final class LeafVector extends PersistentList {
    public final Object[] buffer;

    public LeafVector(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public int getSize() {
        return buffer.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= buffer.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + buffer.length);
        }
        return buffer[index];
    }

    @Override
    public PersistentList append(Object value) {
        if (buffer.length < 32) {
            Object[] copy = Arrays.copyOf(buffer, buffer.length + 1);
            copy[buffer.length] = value;
            return new LeafVector(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = value;
        return new PersistentVector(buffer, tail, 33, 0);
    }

    @Override
    public PersistentList insertAt(int index, Object value) {
        if (index < 0 || index > buffer.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + buffer.length);
        }
        if (index == buffer.length) {
            return append(value);
        }
        Object[] all = new Object[buffer.length + 1];
        System.arraycopy(buffer, 0, all, 0, index);
        all[index] = value;
        System.arraycopy(buffer, index, all, index + 1, buffer.length - index);
        if (all.length <= 32) {
            return new LeafVector(all);
        }
        Object[] tail = new Object[32];
        tail[0] = all[32];
        return new PersistentVector(Arrays.copyOf(all, 32), tail, 33, 0);
    }

    @Override
    public PersistentList removeAt(int index) {
        get(index);
        Object[] copy = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, copy, 0, index);
        System.arraycopy(buffer, index + 1, copy, index, buffer.length - index - 1);
        return new LeafVector(copy);
    }

    @Override
    public PersistentList update(int index, Object value) {
        get(index);
        Object[] copy = buffer.clone();
        copy[index] = value;
        return new LeafVector(copy);
    }

    @Override
    public VectorIterator builder() {
        return new VectorIterator(this, null, buffer, 0);
    }

    @Override
    public PersistentList updateAll(CollectionPredicate predicate) {
        VectorIterator builder = builder();
        builder.applyTo(predicate);
        return builder.build();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new VectorListIterator(null, buffer, index, buffer.length, 1);
    }
}
