package unnamed;

import java.util.Map;

/** A saved map of values restored as one object. */
public final class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
