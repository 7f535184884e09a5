package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The events a session has produced and not yet handed on, oldest first. */
public final class EventBuffer extends ConcurrentLinkedQueue<Object> {
}
