/*
 * Immutable, serializable pair of two nullable objects, compared, hashed and printed by both
 * members.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        if (!ObjectsUtil.areEqual(this.first, other.first) || !ObjectsUtil.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null member hashes as 0, so (null, x) hashes to x's hash, and (Integer 1, null) hashes
        // to 1 * 31 = 31.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints both members in order, for example (a, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
