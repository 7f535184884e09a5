/*
 * Serializable value holding a connection's name, an enabled flag and a weight. One constructor
 * takes a bitmask of fields present in decoded data and fills defaults for absent ones. The other
 * takes all three values directly and requires a non-null name. equals, hashCode and toString
 * cover all three fields.
 */
package unnamed;

import app.brix.core.ConnectionPriority$$serializer;

public final class ConnectionPriority {
    public static final ConnectionPriorityCompanion Companion = new ConnectionPriorityCompanion();
    public final String name;
    public final boolean enabled;
    public final int weight;

    /**
     * Bit 0 of i marks name present, bit 1 enabled and bit 2 weight.
     */
    public ConnectionPriority(int i, int weight, String name, boolean enabled) {
        // Name is required: without bit 0, throwMissingField reports the missing field against the
        // serializer descriptor.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingField(i, 1, ConnectionPriority$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Absent optional fields get defaults. For example, mask 1 yields (name, true, 0), and
        // mask 7 uses all passed values.
        if ((i & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((i & 4) == 0) {
            this.weight = 0;
            return;
        }
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionPriority)) {
            return false;
        }
        ConnectionPriority other = (ConnectionPriority) o;
        if (!Intrinsics.equal(this.name, other.name)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The weight hash is added to a combination of the name hash times 31 and the enabled
        // flag.
        return Integer.hashCode(this.weight) + BitUtil.combine(this.name.hashCode() * 31, 31, this.enabled);
    }

    @Override
    public final String toString() {
        return "ConnectionPriority(name=" + this.name + ", enabled=" + this.enabled + ", weight=" + this.weight + ")";
    }

    public ConnectionPriority(int weight, String name, boolean enabled) {
        // getClass rejects a null name with NullPointerException.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.weight = weight;
    }
}
