/*
 * Describes a class-like type as a fixed number of named elements, each with an optional flag and
 * annotations. A caller fills the elements with addElement in index order. When the last one is
 * added, addElement builds a map from name to index, and getElementIndex and getElementNames read
 * that map. Child serializers, type parameter descriptors and the hash code come from LazyProvider
 * values built in PUBLICATION mode. getElementDescriptor and equals read the first two; hashCode
 * returns the third.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedSerialDescriptor implements Descriptor, SerialMarker {
    public final Lazy childSerializers;
    /**
     * Starts at -1 so the first addElement writes index 0.
     */
    public int lastAddedIndex;
    public final Lazy hashCodeValue;
    public final int elementsCount;
    public final boolean[] elementOptional;
    public final Lazy typeParameterDescriptors;
    public final String[] elementNames;
    public final NestedSerializer parentSerializer;
    /**
     * Stays empty until every element has been added, so lookups made earlier find nothing.
     */
    public Map elementIndices;
    public final String serialName;
    public final List[] elementAnnotations;

    public GeneratedSerialDescriptor(String serialName, NestedSerializer parentSerializer, int elementsCount) {
        this.serialName = serialName;
        this.parentSerializer = parentSerializer;
        this.elementsCount = elementsCount;
        this.lastAddedIndex = -1;
        String[] names = new String[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            // Slots not yet filled keep this placeholder, which toString shows.
            names[index] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        this.elementAnnotations = new List[this.elementsCount];
        this.elementOptional = new boolean[this.elementsCount];
        this.elementIndices = java.util.Collections.emptyMap();
        LazyProvider childProvider = new LazyProvider(this, (byte)0);
        LazyMode publication = LazyMode.PUBLICATION;
        this.childSerializers = ConnectionState2.lazy(publication, childProvider);
        this.typeParameterDescriptors = ConnectionState2.lazy(publication, new LazyProvider(this, (byte)1));
        this.hashCodeValue = ConnectionState2.lazy(publication, new LazyProvider(this, (byte)2));
    }

    @Override
    public final int getElementIndex(String name) {
        name.getClass();
        Integer num = (Integer) this.elementIndices.get(name);
        // An unknown name returns -3, and so does any name asked for before the map is built.
        // Example: after adding "a" and "b", "b" gives 1 and "c" gives -3.
        return num != null ? num : -3;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKinds getKind() {
        return ClassKind.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedSerialDescriptor)) {
            return false;
        }
        Descriptor other = (Descriptor)obj;
        String otherName = other.getSerialName();
        if (this.serialName.equals(otherName)) {
            GeneratedSerialDescriptor otherDescriptor = (GeneratedSerialDescriptor)obj;
            // The other descriptor must share the serial name, have equal type parameter
            // descriptor arrays and the same element count. Then each index must match on element
            // serial name and kind; element names and optional flags are not compared.
            if (Arrays.equals((Descriptor[])this.typeParameterDescriptors.getValue(), (Descriptor[])otherDescriptor.typeParameterDescriptors.getValue()) && other.getElementsCount() == this.elementsCount) {
                for (int index = 0; index < this.elementsCount; index++) {
                    if (!ObjectsUtil.areEqual(getElementDescriptor(index).getSerialName(), other.getElementDescriptor(index).getSerialName()) || !ObjectsUtil.areEqual(getElementDescriptor(index).getKind(), other.getElementDescriptor(index).getKind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set getElementNames() {
        // Empty until the last element is added, because it reads the key set of elementIndices.
        return this.elementIndices.keySet();
    }

    @Override
    public final List getAnnotations() {
        return UnitObject.EMPTY_LIST;
    }

    @Override
    public int hashCode() {
        return ((Number)this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int i) {
        // addElement stores null, so an element reads as the shared empty list unless a non-null
        // list is set for it elsewhere.
        return this.elementAnnotations[i] != null ? this.elementAnnotations[i] : UnitObject.EMPTY_LIST;
    }

    @Override
    public Descriptor getElementDescriptor(int i) {
        // Resolving the lazy childSerializers value on first use; i must be a valid index into
        // that array.
        return ((KSerializer[])this.childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        // Adding more than elementsCount elements runs past the arrays and throws
        // ArrayIndexOutOfBoundsException.
        this.lastAddedIndex = this.lastAddedIndex + 1;
        this.elementNames[this.lastAddedIndex] = name;
        this.elementOptional[this.lastAddedIndex] = isOptional;
        this.elementAnnotations[this.lastAddedIndex] = null;
        // Once the last element is added, build the name-to-index lookup
        if (this.lastAddedIndex == this.elementsCount - 1) {
            Map hashMap = new HashMap();
            int length = this.elementNames.length;
            for (int index = 0; index < length; index++) {
                // A duplicate name keeps the later index, because put overwrites the earlier
                // entry.
                hashMap.put(this.elementNames[index], Integer.valueOf(index));
            }
            this.elementIndices = hashMap;
        }
    }

    @Override
    public String toString() {
        // Example: serialName "Point" with elements x and y gives "Point(x, y)".
        return this.serialName + "(" + String.join(", ", this.elementNames) + ")";
    }
}
