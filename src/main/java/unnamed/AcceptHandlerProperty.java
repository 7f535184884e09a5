/*
 * Property reference that reads an AcceptingSocket's accept handler through
 * AcceptingSocket.acceptHandlerOf, exposed as one shared INSTANCE.
 */
package unnamed;

public final class AcceptHandlerProperty extends PropertyRef {
    public static final AcceptHandlerProperty INSTANCE = new AcceptHandlerProperty(AcceptingSocket.class, "acceptHandlerReference", "getAcceptHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException when obj is not an AcceptingSocket.
        return AcceptingSocket.acceptHandlerOf((AcceptingSocket) obj);
    }

    public AcceptHandlerProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
