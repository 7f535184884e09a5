/*
 * Property reference for a WriteHandler's writeHandlerReference. get casts its argument to
 * WriteHandler and returns WriteHandler.read of it, and one shared instance is held in
 * WRITE_HANDLER_REFERENCE.
 */
package unnamed;

public final class WriteHandlerProperty extends PropertyRef {
    public static final WriteHandlerProperty WRITE_HANDLER_REFERENCE = new WriteHandlerProperty(WriteHandler.class, "writeHandlerReference", "getWriteHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);

    public WriteHandlerProperty(Class owner, String str, String str2, int i) {
        super(owner, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return WriteHandler.read((WriteHandler) obj);
    }
}
