package unnamed;

import java.util.LinkedHashMap;

/** One event of an RTMP shared-object message: its type (a) and its named AMF0 values (b). */
public final class SharedObjectEvent {
    public final SharedObjectEventType a;
    public final LinkedHashMap b;

    public SharedObjectEvent(SharedObjectEventType type, LinkedHashMap properties) {
        this.a = type;
        this.b = properties;
    }

    @Override
    public String toString() {
        return "SharedObjectEvent(type=" + a + ", properties=" + b + ')';
    }
}
