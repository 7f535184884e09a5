package unnamed;

/** The value kinds; defaultKind passes payloads through as they are. */
public final class ValueKinds {
    public static final ValueKind defaultKind = new ValueKind(payload -> payload);

    private ValueKinds() {
    }
}
