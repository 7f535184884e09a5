package unnamed;

import java.util.Map;
import java.util.Objects;

/** A read-only map entry; kind 1 marks one read out of a hash table. */
public final class KeyValue implements Map.Entry {
    public final Object key;
    public final Object value;
    public final int kind;

    public KeyValue(Object key, Object value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(this.key, ((Map.Entry) other).getKey())
                && Objects.equals(this.value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
