package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

/**
 * Encoder of {@link JsonFormat}. In VALUE mode it hands the one value written to its sink; a
 * structure started with beginStructure collects its elements into an object (CLASS, OBJECT), an
 * array (LIST) or an object keyed by the entries' keys (MAP) and hands that to the sink at
 * endStructure.
 */
final class JsonTreeEncoder implements StructureEncoder {
    static final int VALUE = 0;
    static final int OBJECT = 1;
    static final int LIST = 2;
    static final int MAP = 3;

    final JsonFormat json;
    final Consumer<JsonElement> sink;
    final int mode;
    final LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
    final ArrayList<JsonElement> items = new ArrayList<>();
    String tag;
    String mapKey;

    JsonTreeEncoder(JsonFormat json, Consumer<JsonElement> sink, int mode) {
        this.json = json;
        this.sink = sink;
        this.mode = mode;
    }

    /** Places one finished value: the sink, the current key of the object, or the next array slot. */
    void put(JsonElement value) {
        switch (mode) {
            case OBJECT:
                if (tag == null) {
                    throw new SerializationException("No element key for value " + value);
                }
                fields.put(tag, value);
                tag = null;
                return;
            case LIST:
                items.add(value);
                return;
            case MAP:
                if (mapKey == null) {
                    if (!(value instanceof JsonPrimitive) || value instanceof JsonNull) {
                        throw new SerializationException("Map key must be a primitive value, was " + value);
                    }
                    mapKey = ((JsonPrimitive) value).content();
                } else {
                    fields.put(mapKey, value);
                    mapKey = null;
                }
                return;
            default:
                sink.accept(value);
        }
    }

    @Override
    public StructureEncoder beginStructure(Descriptor descriptor) {
        Object kind = descriptor.getKind();
        int childMode = kind == StructureKind.LIST ? LIST : kind == StructureKind.MAP ? MAP : OBJECT;
        return new JsonTreeEncoder(json, this::put, childMode);
    }

    @Override
    public void endStructure(Descriptor descriptor) {
        sink.accept(mode == LIST ? new JsonArray(items) : new JsonObject(fields));
    }

    @Override
    public boolean shouldEncodeElementDefault(Descriptor descriptor) {
        return json.configuration.encodeDefaults;
    }

    @Override
    public void encodeElement(Descriptor descriptor, int index) {
        if (mode == OBJECT) {
            tag = descriptor.getElementName(index);
        }
    }

    @Override
    public void encodeBoolean(boolean value) {
        put(new JsonLiteral(value, false));
    }

    @Override
    public void encodeByte(byte value) {
        put(new JsonLiteral(value, false));
    }

    @Override
    public void encodeShort(short value) {
        put(new JsonLiteral(value, false));
    }

    @Override
    public void encodeChar(char value) {
        put(new JsonLiteral(String.valueOf(value), true));
    }

    @Override
    public void encodeInt(int value) {
        put(new JsonLiteral(value, false));
    }

    @Override
    public void encodeLong(long value) {
        put(new JsonLiteral(value, false));
    }

    @Override
    public void encodeFloat(float value) {
        checkFinite(Float.isNaN(value) || Float.isInfinite(value), value);
        put(new JsonLiteral(value, false));
    }

    @Override
    public void encodeDouble(double value) {
        checkFinite(Double.isNaN(value) || Double.isInfinite(value), value);
        put(new JsonLiteral(value, false));
    }

    private void checkFinite(boolean special, Object value) {
        if (special && !json.configuration.allowSpecialFloatingPointValues) {
            throw new SerializationException("Unexpected special floating-point value " + value
                    + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
        }
    }

    @Override
    public void encodeString(String value) {
        put(new JsonLiteral(value, true));
    }

    @Override
    public void encodeNullableSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object value) {
        // Without explicit nulls an absent nullable element stands for null.
        if (value != null || json.configuration.explicitNulls) {
            StructureEncoder.super.encodeNullableSerializableElement(descriptor, index, serializer, value);
        }
    }

    @Override
    public void encodeNull() {
        put(JsonNull.INSTANCE);
    }

    @Override
    public void encodeEnum(Descriptor enumDescriptor, int index) {
        put(new JsonLiteral(enumDescriptor.getElementName(index), true));
    }
}
