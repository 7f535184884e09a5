/*
 * Describes a JSON array as a LIST kind named SERIAL_NAME, with one element slot, not nullable,
 * not inline and without annotations. Index and element-descriptor lookups are forwarded to an
 * ArrayListType built over ElementSerializer's descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements Descriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME;
    public final ArrayListType listDescriptor;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // requireNonNull makes creating INSTANCE fail if the element serializer returns no
        // descriptor.
        this.listDescriptor = new ArrayListType(Objects.requireNonNull(elementSerializer.getDescriptor()));
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        // str is null-checked here and then mapped by the list descriptor.
        return this.listDescriptor.getElementIndex(str);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final Object getKind() {
        return StructureKinds.LIST;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        // Element names are decimal indexes, so index 0 is named "0".
        return String.valueOf(i);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return UnitObject.EMPTY;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The list descriptor is still called with i, but its result is discarded and the empty
        // list is returned regardless.
        this.listDescriptor.getElementAnnotations(i);
        return UnitObject.EMPTY;
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        return this.listDescriptor.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // Same pattern: the delegate receives i, but every element is reported as required.
        this.listDescriptor.isElementOptional(i);
        return false;
    }
}
