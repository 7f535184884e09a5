package unnamed;

import java.util.Map;

/** Formats a map entry as key=value for joinToString; the map itself prints as "(this Map)". */
public final class EntryFormatter implements Callback0 {
    public final Object map;
    public final byte kind;

    public EntryFormatter(Object map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    public EntryFormatter(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return text(e.getKey()) + "=" + text(e.getValue());
    }

    private String text(Object value) {
        return value == map && map != null ? "(this Map)" : String.valueOf(value);
    }
}
