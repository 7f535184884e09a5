package unnamed;

/** Settings route of the diagnostics page (route string "Diagnostics"). */
public final class DiagnosticsRoute {
    public static final DiagnosticsRoute INSTANCE = new DiagnosticsRoute();

    private DiagnosticsRoute() {
    }
}
