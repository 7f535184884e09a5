/*
 * Immutable path command holding two relative offsets, (dx1, dy1) and (dx2, dy2), with equality,
 * hashing and text output based on all four values.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathCommand
{
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;
    
    public RelativeReflectiveCurveTo(final float dx1, final float dy1, final float dx2, final float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        final RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo)o;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which matches the
        // Float.hashCode values used in hashCode.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 and then dx2 through mixHash, and adds
        // dy2's hash last; these four fields must stay the same ones that equals compares.
        return Float.hashCode(this.dy2) + ShadowModifiersKt.mixHash(this.dx2, ShadowModifiersKt.mixHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        // beginToString receives the dx1 and dy1 labels and values plus the dx2 label, so the dx2
        // value is appended next.
        final StringBuilder builder = ShadowModifiersKt.beginToString("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(")");
        return builder.toString();
    }
}
