/*
 * Key type whose instances are all interchangeable: any two are equal, all hash to the class's
 * hash code, and all print as the simple class name.
 */
package unnamed;

public final class SingletonKey {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Exact class check, so null and objects of any other class compare unequal.
            if (obj == null || SingletonKey.class != obj.getClass()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }

    @Override
    public final String toString() {
        return SingletonKey.class.getSimpleName();
    }
}
