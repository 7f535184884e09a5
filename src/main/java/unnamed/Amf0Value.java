package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An AMF0 value as RTMP messages carry it: its type marker and its value (a Double, Boolean,
 * String, a LinkedHashMap of named values for an object or ECMA array, a List for a strict array,
 * or null). a() is the body size without the marker, e() writes the marker, d() the body, and
 * {@link #read} decodes one value.
 */
public final class Amf0Value {
    public static final int NUMBER = 0, BOOLEAN = 1, STRING = 2, OBJECT = 3, NULL = 5, UNDEFINED = 6, ECMA_ARRAY = 8,
            STRICT_ARRAY = 10;
    private static final int OBJECT_END = 9;

    public final int marker;
    public final Object value;

    public Amf0Value(int marker, Object value) {
        this.marker = marker;
        this.value = value;
    }

    /** The size of the body in bytes, without the marker byte. */
    public int a() {
        switch (marker) {
            case NUMBER:
                return 8;
            case BOOLEAN:
                return 1;
            case STRING:
                return 2 + ((String) value).getBytes(StandardCharsets.UTF_8).length;
            case OBJECT:
                return propertiesSize() + 3;
            case ECMA_ARRAY:
                return 4 + propertiesSize() + 3;
            case STRICT_ARRAY: {
                int size = 4;
                for (Object item : (List<?>) value) {
                    size += ((Amf0Value) item).a() + 1;
                }
                return size;
            }
            default:
                return 0;
        }
    }

    /** Writes the type marker. */
    public void e(OutputStream output) throws IOException {
        output.write(marker);
    }

    /** Writes the body. */
    public void d(OutputStream output) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        switch (marker) {
            case NUMBER:
                out.writeDouble((Double) value);
                break;
            case BOOLEAN:
                out.writeByte((Boolean) value ? 1 : 0);
                break;
            case STRING:
                writeUtf(out, (String) value);
                break;
            case ECMA_ARRAY:
                out.writeInt(((Map<?, ?>) value).size());
                writeProperties(out);
                break;
            case OBJECT:
                writeProperties(out);
                break;
            case STRICT_ARRAY:
                out.writeInt(((List<?>) value).size());
                for (Object item : (List<?>) value) {
                    ((Amf0Value) item).e(out);
                    ((Amf0Value) item).d(out);
                }
                break;
            default:
                break;
        }
        out.flush();
    }

    /** Reads one value: its marker, then its body. */
    public static Amf0Value read(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        int marker = in.readUnsignedByte();
        switch (marker) {
            case NUMBER:
                return new Amf0Value(marker, in.readDouble());
            case BOOLEAN:
                return new Amf0Value(marker, in.readUnsignedByte() != 0);
            case STRING:
                return new Amf0Value(marker, readUtf(in));
            case NULL:
            case UNDEFINED:
                return new Amf0Value(marker, null);
            case ECMA_ARRAY:
                in.readInt();
                return new Amf0Value(marker, readProperties(in));
            case OBJECT:
                return new Amf0Value(marker, readProperties(in));
            case STRICT_ARRAY: {
                int count = in.readInt();
                List<Amf0Value> items = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    items.add(read(in));
                }
                return new Amf0Value(marker, items);
            }
            default:
                throw new IOException("AMF0 type " + marker + " is not supported");
        }
    }

    private int propertiesSize() {
        int size = 0;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            size += 2 + ((String) entry.getKey()).getBytes(StandardCharsets.UTF_8).length + ((Amf0Value) entry.getValue()).a() + 1;
        }
        return size;
    }

    private void writeProperties(DataOutputStream out) throws IOException {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            writeUtf(out, (String) entry.getKey());
            ((Amf0Value) entry.getValue()).e(out);
            ((Amf0Value) entry.getValue()).d(out);
        }
        // An empty key followed by the object-end marker closes the list.
        out.writeShort(0);
        out.writeByte(OBJECT_END);
    }

    private static LinkedHashMap<String, Amf0Value> readProperties(DataInputStream in) throws IOException {
        LinkedHashMap<String, Amf0Value> properties = new LinkedHashMap<>();
        while (true) {
            String key = readUtf(in);
            if (key.isEmpty()) {
                int next = in.read();
                if (next == OBJECT_END) {
                    return properties;
                }
                throw new IOException("AMF0 object end expected, got " + next);
            }
            properties.put(key, read(in));
        }
    }

    private static void writeUtf(DataOutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    private static String readUtf(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
