package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Describes the shape of a serialized type: its serial name, its kind and its named elements. The
 * JSON format reads the kind to choose between an object, an array, a string or a plain value.
 */
public interface Descriptor {
    String getSerialName();

    /** One of the {@link SerialKinds} constants. */
    Object getKind();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the element with this name, or -3 when there is none. */
    int getElementIndex(String name);

    Descriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    default List getAnnotations() {
        return UnitObject.EMPTY;
    }

    default List getElementAnnotations(int index) {
        return UnitObject.EMPTY;
    }

    default Set getElementNames() {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        for (int i = 0; i < getElementsCount(); i++) {
            names.add(getElementName(i));
        }
        return names;
    }

    default String name() {
        return getSerialName();
    }

    default int elementsCount() {
        return getElementsCount();
    }

    default List annotations() {
        return getAnnotations();
    }

    default boolean isResolved() {
        return true;
    }

    // The names below are the same operations as a JSON element marker calls them.

    default boolean isValid(int index) {
        return isElementOptional(index);
    }

    default Descriptor getEntry(int index) {
        return getElementDescriptor(index);
    }

    default boolean isHidden() {
        return isNullable();
    }
}
