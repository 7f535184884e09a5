package unnamed;

import java.util.ArrayList;

/** The errors a generated serializer raises: an element index it does not know, or required elements missing. */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void reportUnknownIndex(int index) {
        throw new SerializationException("An unknown field for index " + index);
    }

    /** Throws for the elements whose bit is set in required but clear in seen. */
    public static void throwMissingFields(int seen, int required, Descriptor descriptor) {
        ArrayList fields = new ArrayList();
        int missing = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missing & (1 << i)) != 0) {
                fields.add(descriptor.getElementName(i));
            }
        }
        String serialName = descriptor.getSerialName();
        String message = fields.size() == 1
                ? "Field '" + fields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + fields + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new MissingFieldsException(message, null, fields, serialName);
    }

    public static void throwMissingField(int seen, int required, Descriptor descriptor) {
        throwMissingFields(seen, required, descriptor);
    }
}
