/*
 * ComposeHelpers subclass identified by a kind byte; DEFAULT is the shared instance with kind 4.
 */
package unnamed;

public final class SocketFamily extends ComposeHelpers {
   public static final SocketFamily DEFAULT = new SocketFamily((byte)4);

   public SocketFamily(byte kind) {
      super(kind);
   }
}
