package unnamed;

/**
 * The composition locals a ComposeView provides to its content: the Android context, the
 * compose view, the lifecycle and saved-state owners and the resources' configuration. Reading
 * one outside a ComposeView fails.
 */
public final class AndroidLocals {
    public static final FlagHolder context = CompositionLocals.required("LocalContext");
    public static final FlagHolder localContext = context;
    public static final FlagHolder LOCAL_VIEW = CompositionLocals.required("LocalView");
    public static final FlagHolder lifecycleOwner = CompositionLocals.required("LocalLifecycleOwner");
    public static final FlagHolder savedStateRegistryOwner = CompositionLocals.required("LocalSavedStateRegistryOwner");
    public static final FlagHolder configuration = CompositionLocals.required("LocalConfiguration");

    private AndroidLocals() {
    }
}
