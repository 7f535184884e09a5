package unnamed;

/** A reference to a semantics property of the property receiver, by name. */
public final class ApplyDebugInspectorInfo {
    public final String name;

    public ApplyDebugInspectorInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
