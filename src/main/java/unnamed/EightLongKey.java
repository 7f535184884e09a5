/*
 * Value key made of eight long fields, compared and hashed field by field. equals treats the same
 * instance as equal, rejects null and other types, and otherwise requires each of the eight pairs
 * of parts to pass PackedLong.equalsImpl. hashCode seeds with part1's hash times 31, folds parts 2
 * through 7 in order through HashHelper.combine with 31, and adds part8's hash last.
 */
package unnamed;

public final class EightLongKey {
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof EightLongKey) {
                EightLongKey otherKey = (EightLongKey)other;
                // Any mismatching part ends the check with false; the empty branch falls through
                // to the shared true return.
                if (PackedLong.equalsImpl(part1, otherKey.part1) && PackedLong.equalsImpl(part2, otherKey.part2) && PackedLong.equalsImpl(part3, otherKey.part3) && PackedLong.equalsImpl(part4, otherKey.part4) && PackedLong.equalsImpl(part5, otherKey.part5) && PackedLong.equalsImpl(part6, otherKey.part6) && PackedLong.equalsImpl(part7, otherKey.part7) && PackedLong.equalsImpl(part8, otherKey.part8)) {

                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(
                HashHelper.combine(Long.hashCode(part1) * 31, 31, part2), 31, part3), 31, part4), 31, part5), 31, part6),
                31, part7);
        // part8's hash is added after the combine chain rather than passed through it.
        return Long.hashCode(part8) + result;
    }

    public EightLongKey(long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
    }
}
