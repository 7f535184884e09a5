/*
 * Mutable holder of one int count with value equality: two instances are equal, and hash alike,
 * exactly when their counts match.
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Changing count changes equals and hashCode, so don't change it while the object is a hash
     * key.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeltaCounter) {
            return this.count == ((DeltaCounter) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("DeltaCounter(count=", this.count, ")");
    }
}
