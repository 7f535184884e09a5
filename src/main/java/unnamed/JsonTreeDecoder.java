package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Decoder of {@link JsonFormat} over a parsed value. As a plain decoder it reads value; the
 * decoder that decodeObject returns walks the elements of an object, array or map.
 */
final class JsonTreeDecoder implements Decoder, CompositeDecoder {
    final JsonFormat json;
    final JsonElement value;
    /** Structure walk: object entries, or array/map positions. */
    private Iterator entries;
    private int position = -1;
    private JsonElement current;

    JsonTreeDecoder(JsonFormat json, JsonElement value) {
        this.json = json;
        this.value = value;
    }

    // ---- single value ----

    private JsonPrimitive primitive(JsonElement element, String type) {
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) {
            throw new SerializationException("Expected " + type + ", but had '" + element + "' instead");
        }
        return (JsonPrimitive) element;
    }

    private String number(JsonElement element, String type) {
        JsonPrimitive p = primitive(element, type);
        if (p.isString() && !json.configuration.isLenient) {
            throw new SerializationException("Expected " + type + ", but had the string '" + p.content() + "' instead");
        }
        return p.content();
    }

    private boolean readBoolean(JsonElement element) {
        String text = number(element, "boolean");
        if (text.equals("true")) {
            return true;
        }
        if (text.equals("false")) {
            return false;
        }
        throw new SerializationException("Expected boolean, but had '" + text + "' instead");
    }

    private long readLong(JsonElement element, long min, long max, String type) {
        String text = number(element, type);
        try {
            long result = Long.parseLong(text);
            if (result < min || result > max) {
                throw new SerializationException("Value " + text + " is out of " + type + " range");
            }
            return result;
        } catch (NumberFormatException e) {
            throw new SerializationException("Failed to parse " + type + " for input '" + text + "'");
        }
    }

    private double readDouble(JsonElement element, String type) {
        String text = number(element, type);
        try {
            double result = Double.parseDouble(text);
            if ((Double.isNaN(result) || Double.isInfinite(result)) && !json.configuration.allowSpecialFloatingPointValues) {
                throw new SerializationException("Unexpected special floating-point value " + text);
            }
            return result;
        } catch (NumberFormatException e) {
            throw new SerializationException("Failed to parse " + type + " for input '" + text + "'");
        }
    }

    private String readString(JsonElement element) {
        JsonPrimitive p = primitive(element, "string");
        if (!p.isString() && !json.configuration.isLenient) {
            throw new SerializationException("String literal '" + p.content() + "' should be quoted");
        }
        return p.content();
    }

    @Override
    public boolean decodeBoolean() {
        return readBoolean(value);
    }

    @Override
    public byte decodeByte() {
        return (byte) readLong(value, Byte.MIN_VALUE, Byte.MAX_VALUE, "byte");
    }

    @Override
    public short decodeShort() {
        return (short) readLong(value, Short.MIN_VALUE, Short.MAX_VALUE, "short");
    }

    @Override
    public char decodeChar() {
        String text = readString(value);
        if (text.length() != 1) {
            throw new SerializationException("Expected single char, but got '" + text + "'");
        }
        return text.charAt(0);
    }

    @Override
    public int decodeInt() {
        return (int) readLong(value, Integer.MIN_VALUE, Integer.MAX_VALUE, "int");
    }

    @Override
    public long decodeLong() {
        return readLong(value, Long.MIN_VALUE, Long.MAX_VALUE, "long");
    }

    @Override
    public float readFloat() {
        return (float) readDouble(value, "float");
    }

    @Override
    public double decodeDouble() {
        return readDouble(value, "double");
    }

    @Override
    public String readString() {
        return readString(value);
    }

    @Override
    public boolean decodeNotNull() {
        return !(value instanceof JsonNull);
    }

    @Override
    public Object decodeNull() {
        return null;
    }

    @Override
    public int decodeEnum(Descriptor enumDescriptor) {
        String name = readString(value);
        int index = enumDescriptor.getElementIndex(name);
        if (index < 0) {
            throw new SerializationException(enumDescriptor.getSerialName() + " does not contain element with name '" + name + "'");
        }
        return index;
    }

    @Override
    public Decoder decodeInline(Descriptor descriptor) {
        return this;
    }

    @Override
    public ReaderBuffer decodeObject(Descriptor descriptor) {
        Object kind = descriptor.getKind();
        if (kind == StructureKind.LIST) {
            if (!(value instanceof JsonArray)) {
                throw new SerializationException("Expected JsonArray for " + descriptor.getSerialName() + ", but had " + value);
            }
        } else if (!(value instanceof JsonObject)) {
            throw new SerializationException("Expected JsonObject for " + descriptor.getSerialName() + ", but had " + value);
        }
        JsonTreeDecoder structure = new JsonTreeDecoder(json, value);
        if (kind != StructureKind.LIST) {
            structure.entries = ((JsonObject) value).content.entrySet().iterator();
        }
        return structure;
    }

    // ---- structure walk ----

    @Override
    public int decodeElementIndex(Descriptor descriptor) {
        Object kind = descriptor.getKind();
        if (value instanceof JsonArray) {
            JsonArray array = (JsonArray) value;
            if (++position >= array.size()) {
                return -1;
            }
            current = array.get(position);
            return position;
        }
        if (kind == StructureKind.MAP) {
            // Keys at even indices, values at odd ones.
            position++;
            if (position % 2 == 0) {
                if (!entries.hasNext()) {
                    return -1;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                current = new JsonLiteral(entry.getKey(), true);
                pendingMapValue = (JsonElement) entry.getValue();
            } else {
                current = pendingMapValue;
            }
            return position;
        }
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            int index = descriptor.getElementIndex(key);
            if (index >= 0) {
                current = (JsonElement) entry.getValue();
                return index;
            }
            if (!json.configuration.ignoreUnknownKeys) {
                throw new SerializationException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName()
                        + ". Use 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
            }
        }
        return -1;
    }

    private JsonElement pendingMapValue;

    @Override
    public int decodeCollectionSize(Descriptor descriptor) {
        return value instanceof JsonArray ? ((JsonArray) value).size() : -1;
    }

    @Override
    public void endStructure(Descriptor descriptor) {
    }

    @Override
    public boolean decodeBooleanElement(Descriptor descriptor, int index) {
        return readBoolean(current);
    }

    @Override
    public byte decodeByteElement(Descriptor descriptor, int index) {
        return (byte) readLong(current, Byte.MIN_VALUE, Byte.MAX_VALUE, "byte");
    }

    @Override
    public short decodeShortElement(Descriptor descriptor, int index) {
        return (short) readLong(current, Short.MIN_VALUE, Short.MAX_VALUE, "short");
    }

    @Override
    public char decodeCharElement(Descriptor descriptor, int index) {
        return new JsonTreeDecoder(json, current).decodeChar();
    }

    @Override
    public int decodeIntElement(Descriptor descriptor, int index) {
        return (int) readLong(current, Integer.MIN_VALUE, Integer.MAX_VALUE, "int");
    }

    @Override
    public long decodeLongElement(Descriptor descriptor, int index) {
        return readLong(current, Long.MIN_VALUE, Long.MAX_VALUE, "long");
    }

    @Override
    public float decodeFloatElement(Descriptor descriptor, int index) {
        return (float) readDouble(current, "float");
    }

    @Override
    public double decodeDoubleElement(Descriptor descriptor, int index) {
        return readDouble(current, "double");
    }

    @Override
    public String decodeStringElement(Descriptor descriptor, int index) {
        return readString(current);
    }

    @Override
    public Decoder decodeInlineElement(Descriptor descriptor, int index) {
        return new JsonTreeDecoder(json, current);
    }

    @Override
    public Object decodeSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object previous) {
        return serializer.deserialize(new JsonTreeDecoder(json, current));
    }

    @Override
    public Object decodeNullableSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object previous) {
        return current instanceof JsonNull ? null : serializer.deserialize(new JsonTreeDecoder(json, current));
    }
}
