package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A JSON object: a read-only map from key to {@link JsonElement}, in input order. */
public class JsonObject extends JsonElement implements Map {
    public static final Companion Companion = new Companion();
    public final Map content;

    public JsonObject(Map content) {
        this.content = Collections.unmodifiableMap(new LinkedHashMap(content));
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return content.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public Set keySet() {
        return content.keySet();
    }

    @Override
    public Collection values() {
        return content.values();
    }

    @Override
    public Set entrySet() {
        return content.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return content.equals(other instanceof JsonObject ? ((JsonObject) other).content : other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    /** Gives the serializer of JSON objects. */
    public static final class Companion {
        public KSerializer serializer() {
            return JsonElementSerializer.INSTANCE;
        }
    }
}
