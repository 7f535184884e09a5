package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JSON format: encodes a value through its serializer into JSON text and decodes text back.
 * Values pass through a tree of {@link JsonElement}s, built by {@link JsonTreeEncoder} and read by
 * {@link JsonTreeDecoder}.
 */
public class JsonFormat implements StringDecodingFormat, StringEncodingFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(new JsonBuilder().build(), null);

    public final JsonConfig configuration;
    public final Object serializersModule;

    public JsonFormat(JsonConfig configuration, Object serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        JsonElement tree = encodeToJsonElement(serializer, value);
        StringBuilder out = new StringBuilder();
        print(out, tree, configuration.prettyPrint ? configuration.prettyPrintIndent : null, 0);
        return out.toString();
    }

    /** encodeToString under its short name (StringFormat). */
    @Override
    public final String b(Object serializer, Object value) {
        return encodeToString((KSerializer) serializer, value);
    }

    public final String encode(KSerializer serializer, Object value) {
        return encodeToString(serializer, value);
    }

    public final JsonElement encodeToJsonElement(KSerializer serializer, Object value) {
        JsonElement[] result = new JsonElement[1];
        JsonTreeEncoder root = new JsonTreeEncoder(this, element -> result[0] = element, JsonTreeEncoder.VALUE);
        root.encodeSerializableValue(serializer, value);
        if (result[0] == null) {
            throw new SerializationException("Serializer " + serializer + " wrote no value");
        }
        return result[0];
    }

    @Override
    public final Object decodeFromString(KSerializer serializer, String text) {
        return serializer.deserialize(new JsonTreeDecoder(this, new Parser(text, configuration.isLenient).parseDocument()));
    }

    public final Object decode(KSerializer serializer, String text) {
        return decodeFromString(serializer, text);
    }

    /** Writes element as JSON text; indent null gives compact output. */
    static void print(StringBuilder out, JsonElement element, String indent, int depth) {
        if (element instanceof JsonObject) {
            Map content = ((JsonObject) element).content;
            out.append('{');
            Iterator it = content.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                newLine(out, indent, depth + 1);
                quote(out, (String) entry.getKey());
                out.append(indent == null ? ":" : ": ");
                print(out, (JsonElement) entry.getValue(), indent, depth + 1);
                if (it.hasNext()) {
                    out.append(',');
                }
            }
            if (!content.isEmpty()) {
                newLine(out, indent, depth);
            }
            out.append('}');
        } else if (element instanceof JsonArray) {
            JsonArray array = (JsonArray) element;
            out.append('[');
            for (int i = 0; i < array.size(); i++) {
                newLine(out, indent, depth + 1);
                print(out, array.get(i), indent, depth + 1);
                if (i < array.size() - 1) {
                    out.append(',');
                }
            }
            if (array.size() > 0) {
                newLine(out, indent, depth);
            }
            out.append(']');
        } else {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                quote(out, primitive.content());
            } else {
                out.append(primitive.content());
            }
        }
    }

    private static void newLine(StringBuilder out, String indent, int depth) {
        if (indent != null) {
            out.append('\n');
            for (int i = 0; i < depth; i++) {
                out.append(indent);
            }
        }
    }

    static void quote(StringBuilder out, String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    /** Reads JSON text into a tree; lenient mode also takes unquoted strings and keys. */
    static final class Parser {
        final String text;
        final boolean lenient;
        int pos;

        Parser(String text, boolean lenient) {
            this.text = text;
            this.lenient = lenient;
        }

        JsonElement parseDocument() {
            JsonElement value = parseValue();
            skipSpace();
            if (pos != text.length()) {
                throw error("Expected end of the input");
            }
            return value;
        }

        JsonElement parseValue() {
            skipSpace();
            if (pos >= text.length()) {
                throw error("Unexpected end of the input");
            }
            char c = text.charAt(pos);
            if (c == '{') {
                pos++;
                LinkedHashMap map = new LinkedHashMap();
                skipSpace();
                if (peek() == '}') {
                    pos++;
                    return new JsonObject(map);
                }
                while (true) {
                    skipSpace();
                    String key = peek() == '"' ? parseString() : lenientToken("key");
                    skipSpace();
                    expect(':');
                    map.put(key, parseValue());
                    skipSpace();
                    if (peek() == ',') {
                        pos++;
                    } else {
                        expect('}');
                        return new JsonObject(map);
                    }
                }
            }
            if (c == '[') {
                pos++;
                ArrayList list = new ArrayList();
                skipSpace();
                if (peek() == ']') {
                    pos++;
                    return new JsonArray(list);
                }
                while (true) {
                    list.add(parseValue());
                    skipSpace();
                    if (peek() == ',') {
                        pos++;
                    } else {
                        expect(']');
                        return new JsonArray(list);
                    }
                }
            }
            if (c == '"') {
                return new JsonLiteral(parseString(), true);
            }
            int start = pos;
            while (pos < text.length() && ",:]} \t\r\n".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            String token = text.substring(start, pos);
            if (token.equals("null")) {
                return JsonNull.INSTANCE;
            }
            if (token.equals("true") || token.equals("false") || isNumber(token) || lenient && !token.isEmpty()) {
                return new JsonLiteral(token, false);
            }
            pos = start;
            throw error("Unexpected token '" + (token.isEmpty() ? String.valueOf(c) : token) + "'");
        }

        private String lenientToken(String what) {
            int start = pos;
            while (pos < text.length() && ",:]} \t\r\n\"".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (!lenient || start == pos) {
                pos = start;
                throw error("Expected quoted " + what);
            }
            return text.substring(start, pos);
        }

        private static boolean isNumber(String token) {
            return token.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
        }

        private String parseString() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (pos >= text.length()) {
                    throw error("Unterminated string");
                }
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (pos >= text.length()) {
                    throw error("Unterminated escape");
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case '"': out.append('"'); break;
                    case '\\': out.append('\\'); break;
                    case '/': out.append('/'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'u':
                        if (pos + 4 > text.length()) {
                            throw error("Bad unicode escape");
                        }
                        try {
                            out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw error("Bad unicode escape");
                        }
                        pos += 4;
                        break;
                    default:
                        throw error("Invalid escaped char '" + e + "'");
                }
            }
        }

        private char peek() {
            return pos < text.length() ? text.charAt(pos) : '\0';
        }

        private void expect(char c) {
            if (peek() != c) {
                throw error("Expected '" + c + "'");
            }
            pos++;
        }

        private void skipSpace() {
            while (pos < text.length() && " \t\r\n".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
        }

        private SerializationException error(String message) {
            return new SerializationException(message + " at offset " + pos + " of the JSON input");
        }
    }
}
