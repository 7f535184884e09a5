package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Serializer of a list whose elements all go through one element serializer. */
public class SerializerFactory implements KSerializer {
    public final KSerializer elementSerializer;
    public final Descriptor descriptor;

    public SerializerFactory(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new ArrayListType(elementSerializer.getDescriptor());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        int size = reader.decodeCollectionSize(descriptor);
        ArrayList list = new ArrayList(Math.max(size, 0));
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            list.add(reader.decodeSerializableElement(descriptor, index, elementSerializer, null));
        }
        reader.endStructure(descriptor);
        return list;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        List list = (List) value;
        WriterBuffer writer = encoder.beginCollection(descriptor, list.size());
        for (int i = 0; i < list.size(); i++) {
            writer.encodeSerializableElement(descriptor, i, elementSerializer, list.get(i));
        }
        writer.endStructure(descriptor);
    }
}
