package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the element names and descriptors of a descriptor being built. */
public final class SerialBuilder {
    public final String serialName;
    public final List elements = new ArrayList();
    public final List elementDescriptors = new ArrayList();
    public final List optional = new ArrayList();

    public SerialBuilder(String serialName) {
        this.serialName = serialName;
    }
}
