/*
 * Value type with no instance fields. equals reads only ContextKey.defaultAlignment and no state
 * of either object, and toString prints that same alignment for both the minimized and expanded
 * slots, with alwaysMinimize fixed at false.
 */
package unnamed;

public final class AttachedPopupState {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AttachedPopupState)) {
            return false;
        } else {
            BiasAlignment alignment = ContextKey.defaultAlignment;
            return alignment.equals(alignment) && alignment.equals(alignment);
        }
    }

    @Override
    public int hashCode() {
        // Only constants feed the hash, so all instances share one hash value.
        int hash = HashCodes.combine(-1.0F, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0F) + hash;
    }

    @Override
    public String toString() {
        BiasAlignment alignment = ContextKey.defaultAlignment;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ')';
    }
}
