/*
 * Message holding a list of elements, written as one sequence through writeSequence with code 48
 * and the caller's header choice.
 */
package unnamed;

import java.io.IOException;

public final class ArrayMessage extends MessageBase {

    public ArrayMessage() {
    }

    public ArrayMessage(MessageElementList elementList) {
        super(elementList);
    }

    public ArrayMessage(MessageElement element) {
        super(element);
    }

    @Override
    public final void writeTo(MultiTypeWrapper codedOutputStream, boolean withHeader) throws IOException {
        codedOutputStream.writeSequence(withHeader, 48, this.elements);
    }

    @Override
    public final int getSerializedSize(boolean withHeader) {
        // The total starts at 4 with a header or 3 without, then adds each element's size with its
        // own header; two 5-byte elements without a header give 3 + 10 = 13.
        int mode = withHeader ? 4 : 3;
        int length = this.elements.length;

        for (int i = 0; i < length; i++) {
            mode += this.elements[i].toMessage().getSerializedSize(true);
        }
        return mode;
    }
}
