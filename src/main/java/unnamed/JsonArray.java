package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A JSON array of {@link JsonElement}s. */
public final class JsonArray extends JsonElement {
    public final List elements;

    public JsonArray(List elements) {
        this.elements = Collections.unmodifiableList(new ArrayList(elements));
    }

    public int size() {
        return elements.size();
    }

    public JsonElement get(int index) {
        return (JsonElement) elements.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonArray && elements.equals(((JsonArray) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
