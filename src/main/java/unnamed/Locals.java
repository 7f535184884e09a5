package unnamed;

/** The Android context and configuration locals, provided by the view that hosts a composition. */
public final class Locals {
    public static final CompositionKey context = CompositionLocals.required("LocalContext");
    public static final CompositionKey configuration = new FlagHolder(
            () -> CompositionLocals.missingLocal("LocalConfiguration"), (byte) 1);

    private Locals() {
    }
}
