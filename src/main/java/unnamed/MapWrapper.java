package unnamed;

import java.util.Map;

/** A JSON object as {@link MapWrapperSerializer} reads and writes it. */
public final class MapWrapper extends JsonObject {
    public MapWrapper(Map content) {
        super(content);
    }
}
