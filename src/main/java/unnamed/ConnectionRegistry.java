package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** The bonded links of a session: every connection, and the value the current one is matched against. */
public final class ConnectionRegistry {
    public final CopyOnWriteArrayList connections = new CopyOnWriteArrayList();
    public final AtomicReference current = new AtomicReference();
}
