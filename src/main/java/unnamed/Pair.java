/*
 * Immutable holder of two objects, either of which may be null, that compares equal to any
 * PairAccess with equal components.
 */
package unnamed;

public final class Pair implements PairAccess {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Any PairAccess qualifies, not only Pair; first is compared with getFirst() and second
        // with getSecond() through ObjectsUtil.areEqual.
        return other instanceof PairAccess && ObjectsUtil.areEqual(this.first, ((PairAccess)other).getFirst()) && ObjectsUtil.areEqual(this.second, ((PairAccess)other).getSecond());
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        Object second = this.second;
        // Null components hash as 0. For example, a first hashing to 2 and a second hashing to 5
        // give 31*2+5 = 67.
        return (0x1F * (first == null ? 0 : first.hashCode())) + (second == null ? 0 : second.hashCode());
    }
}
