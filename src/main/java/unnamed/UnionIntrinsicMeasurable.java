/*
 * Combines two IntrinsicMeasurable values into one whose four intrinsic queries a, b, c and d each
 * ask both parts and return the larger answer. The union is therefore never smaller than either
 * part. Both parts are fixed at construction, and equality, hashing and the printed form all use
 * the pair.
 */
package unnamed;

public final class UnionIntrinsicMeasurable implements IntrinsicMeasurable {

    public final IntrinsicMeasurable first;
    public final IntrinsicMeasurable second;

    public UnionIntrinsicMeasurable(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasurable intrinsicMeasurable2) {
        this.first = intrinsicMeasurable;
        this.second = intrinsicMeasurable2;
    }

    @Override
    public final int a(DensityShorthand measurable) {
        // Example: first reports 10 and second 24, so 24 is returned. Both parts are always
        // queried.
        return Math.max(this.first.a(measurable), this.second.a(measurable));
    }

    @Override
    public final int b(DensityShorthand measurable) {
        return Math.max(this.first.b(measurable), this.second.b(measurable));
    }

    @Override
    public final int c(DensityShorthand measurable, LayoutDirection layoutDirection) {
        return Math.max(this.first.c(measurable, layoutDirection), this.second.c(measurable, layoutDirection));
    }

    @Override
    public final int d(DensityShorthand measurable, LayoutDirection layoutDirection) {
        return Math.max(this.first.d(measurable, layoutDirection), this.second.d(measurable, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionIntrinsicMeasurable)) {
            return false;
        }
        UnionIntrinsicMeasurable unionIntrinsicMeasurable = (UnionIntrinsicMeasurable) obj;
        return GeneratedCodeIntrinsics.g(unionIntrinsicMeasurable.first, this.first) && GeneratedCodeIntrinsics.g(unionIntrinsicMeasurable.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Order-sensitive: second's hash times 31 plus first's, so swapping the parts usually
        // changes the hash. This matches equals, which also compares by position.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
