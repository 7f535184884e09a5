package unnamed;

/**
 * Action of a quick button. Serialized as the constant's name. The order is the one of
 * ShareMenuActions, which runs a button's effect by the constant's ordinal.
 */
public enum SlotAction {
    MUTE,
    TORCH,
    FLIP,
    /** Toggles the screen lock (two mirrored states of the main screen). */
    LOCK,
    /** Toggles the stream info panel. */
    INFO,
    BLACK_SCREEN,
    RECONNECT,
    SETTINGS,
    ADAPTIVE_BITRATE,
    /** Toggles a state of the main screen (the chat lines). */
    CHAT,
    EFFECT,
    /** The stop button: ShareMenuActions does nothing for it, the main screen's go-live control does it. */
    STOP,
    /** Toggles a state of the main screen (the HUD lines). */
    HUD,
    MIC_ROUTE,
    NEXT_SCENE,
    SNAPSHOT;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.QuickButtonAction", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
