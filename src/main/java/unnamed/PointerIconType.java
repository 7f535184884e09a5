/*
 * Value object for a pointer icon type id; equality and hashing use that id.
 */
package unnamed;

public final class PointerIconType implements PointerIconKind {
    public final short type;

    public PointerIconType(int typeId) {
        // The int is narrowed to short, so ids outside -32768..32767 wrap; 65537 becomes 1.
        this.type = (short) typeId;
    }

    @Override
    public final boolean equals(Object array) {
        if (this == array) {
            return true;
        }
        Class<?> dispatchFunction = array != null ? array.getClass() : null;
        // Requires the exact class, so null and objects of any other class compare unequal.
        if (!PointerIconType.class.equals(dispatchFunction)) {
            return false;
        }
        if (this.type != ((PointerIconType) array).type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("AndroidPointerIcon(type=", this.type, ")");
    }
}
