/*
 * Read-only map entry holding a key and a value. Kind 0 gives Map.Entry equality, hashing and
 * "key=value" text, while any other kind keeps Object's identity behaviour. setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, MapEntryMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2, byte b2) {
        this.kind = b2;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public boolean equals(Object obj) {
        switch(this.kind) {
            case 0:
                // Equal to any Map.Entry with an equal key and value, so entries from other map
                // types can compare equal to this one.
                return obj instanceof Map.Entry && ObjectsUtil.areEqual(((Map.Entry)obj).getKey(), this.key) && ObjectsUtil.areEqual(((Map.Entry)obj).getValue(), this.getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    /**
     * equals, hashCode and toString all read the value through this method, so a subclass that
     * overrides it changes all three.
     */
    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        switch(this.kind) {
            case 0:
                Object k = this.key;
                int hk = k != null ? k.hashCode() : 0;
                Object v = this.getValue();
                // Key hash XOR value hash, with null counting as 0; a key and value with equal
                // hashes give 0.
                return hk ^ (v != null ? v.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch(this.kind) {
            case 0: 
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0:
                Object v = this.getValue();
                return (new StringBuilder()).append(this.key).append('=').append(v).toString();
            default:
                return super.toString();
        }
    }
}
