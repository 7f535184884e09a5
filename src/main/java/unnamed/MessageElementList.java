package unnamed;

import java.util.ArrayList;

/** The elements of an ASN.1 sequence being built, in order. */
public final class MessageElementList {
    private final ArrayList<MessageElement> elements = new ArrayList<>();

    public void add(MessageElement element) {
        elements.add(element);
    }

    public MessageElement[] toArray() {
        return elements.toArray(new MessageElement[0]);
    }
}
