/*
 * Serializes a MapWrapper by delegating to a MapEntriesSerializer. Decoding reads a Map and wraps
 * it, and encoding hands the wrapper itself to the entries serializer as the map.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final MapDescriptor descriptor = MapDescriptor.INSTANCE;

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        // The decoder is checked before reading, and a new entries serializer is built on each
        // call.
        DelayUtil.checkDecoder(decoder);
        KeySerializer keySerializer = KeySerializer.INSTANCE;
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
        Map map = (Map) new MapEntriesSerializer().deserialize(decoder);
        return new MapWrapper(map);
    }

    @Override // unnamed.KSerializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(WriterBuffer writerBuffer, Object obj) {
        MapWrapper mapWrapper = (MapWrapper) obj;
        // getClass() fails fast with NullPointerException on a null value.
        mapWrapper.getClass();
        DelayUtil.checkEncoder(writerBuffer);
        KeySerializer keySerializer = KeySerializer.INSTANCE;
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
        new MapEntriesSerializer().serialize(writerBuffer, mapWrapper);
    }
}
