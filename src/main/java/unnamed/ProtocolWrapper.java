package unnamed;

/**
 * Only passes the delegate to AbstractWrapper.
 */
public final class ProtocolWrapper extends AbstractWrapper {
   public ProtocolWrapper(SuspendFunction2 delegate) {
      super(delegate);
   }
}
