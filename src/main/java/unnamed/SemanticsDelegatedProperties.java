package unnamed;

/** The delegated semantics properties of the property receiver, in declaration order. */
public final class SemanticsDelegatedProperties {
    public static final ApplyDebugInspectorInfo[] a = {
            new ApplyDebugInspectorInfo("stateDescription"), new ApplyDebugInspectorInfo("progressBarRangeInfo"),
            new ApplyDebugInspectorInfo("paneTitle"), new ApplyDebugInspectorInfo("liveRegion"),
            new ApplyDebugInspectorInfo("focused"), new ApplyDebugInspectorInfo("isTraversalGroup"),
            new ApplyDebugInspectorInfo("isContainer"), new ApplyDebugInspectorInfo("traversalIndex")};

    private SemanticsDelegatedProperties() {
    }
}
