package unnamed;

/** The quick-button column enum's companion, under the name CompositionDefaults kind 28 asks for its serializer by. */
public final class PlatformSettings {
    public static final QuickButtonColumn.Companion Companion = QuickButtonColumn.Companion;

    private PlatformSettings() {
    }
}
