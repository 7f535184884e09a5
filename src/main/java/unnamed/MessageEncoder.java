package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;

/** Something that encodes a message onto a socket in a suspending call, seen from Java in its continuation form (EncodeContinuation re-enters it). */
public interface MessageEncoder {
    Object encode(Object header, Object socket, int offset, Object certificate, Continuation completion) throws IOException;
}
