package unnamed;

import java.io.ByteArrayOutputStream;

/** The bytes a channel has received but not yet handed on; grows as data arrives. */
public final class ChannelBuffer extends ByteArrayOutputStream {
}
