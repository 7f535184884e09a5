/*
 * Wraps a single int as a key compared by value alone; two keys holding 5 are equal and both hash
 * to 155.
 */
package unnamed;

public final class IntValueKey extends eb2 {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IntValueKey) && ((IntValueKey) obj).value == this.value;
    }

    public final int hashCode() {
        return this.value * 31;
    }
}
