package unnamed;

/**
 * Starts empty, with index and mark at -1. Only version is volatile.
 */
public final class TableState implements ProtocolState {
   public tl0 current = null;
   public volatile int version = 4;
   public int index = -1;
   public tl0[] entries = null;
   public tl0[] pending = null;
   public int mark = -1;
}
