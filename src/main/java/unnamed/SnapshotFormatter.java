package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 8: formats one {@link ConnectionSnapshot} for the status line, with the link's send rate
 * since the previous line (from the bytes recorded then in previous); the bytes now go into next.
 */
public final class SnapshotFormatter implements Function1<Object, Object> {
    public final Map previous;
    public final Map next;
    public final byte kind;

    public SnapshotFormatter(Map previous, Map next, byte kind) {
        this.previous = previous;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ConnectionSnapshot s = (ConnectionSnapshot) item;
        Object before = previous.get(s.type);
        long kbps = before instanceof Long ? Math.max(0, s.bytesSent - (Long) before) * 8 / 1000 : 0;
        next.put(s.type, s.bytesSent);
        return s.type + ":" + s.state + " w=" + s.weight + " att=" + s.attempts + " inf=" + s.inFlight + " out=" + kbps + "kbps seen="
                + s.sinceLastSeenMs + "ms pend=" + s.pending;
    }
}
