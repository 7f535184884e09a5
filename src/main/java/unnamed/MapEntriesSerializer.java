package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Serializer of a map from string keys to JSON values, as its entries in order (key, value, key, ...). */
public final class MapEntriesSerializer implements KSerializer {
    @Override
    public Descriptor getDescriptor() {
        return MapDescriptor.INSTANCE;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = getDescriptor();
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        LinkedHashMap map = new LinkedHashMap();
        Object key = null;
        for (int index = reader.decodeElementIndex(descriptor); index != -1; index = reader.decodeElementIndex(descriptor)) {
            if (index % 2 == 0) {
                key = reader.decodeSerializableElement(descriptor, index, KeySerializer.INSTANCE, null);
            } else {
                map.put(key, reader.decodeSerializableElement(descriptor, index, ValueSerializer.INSTANCE, map.get(key)));
            }
        }
        reader.endStructure(descriptor);
        return map;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        Descriptor descriptor = getDescriptor();
        Map map = (Map) value;
        WriterBuffer writer = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            writer.encodeSerializableElement(descriptor, index++, KeySerializer.INSTANCE, entry.getKey());
            writer.encodeSerializableElement(descriptor, index++, ValueSerializer.INSTANCE, entry.getValue());
        }
        writer.endStructure(descriptor);
    }
}
