package unnamed;

/**
 * Three mutable flags, all false until set. There is no synchronization here.
 */
public final class ProtocolFlags implements ProtocolState {
   public boolean flagA;
   public boolean flagB;
   public boolean flagC;
}
