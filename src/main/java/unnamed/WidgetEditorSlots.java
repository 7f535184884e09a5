package unnamed;

/** The labels, placeholders and hints of the widget editor's fields. */
public final class WidgetEditorSlots {
    public static final Provider nameLabel = new Provider(-1143205317, false, new SettingsScreenLambda((byte) 12));
    public static final Provider urlPlaceholder = new Provider(-1143205316, false, new SettingsScreenLambda((byte) 13));
    public static final Provider pageUrlLabel = new Provider(-1143205315, false, new SettingsScreenLambda((byte) 14));
    public static final Provider pageUrlHint = new Provider(-1143205314, false, new SettingsScreenLambda((byte) 15));
    public static final Provider textLabel = new Provider(-1143205313, false, new SettingsScreenLambda((byte) 16));
    public static final Provider textHint = new Provider(-1143205312, false, new SettingsScreenLambda((byte) 17));
    public static final Provider pickImageText = new Provider(-1143205311, false, new ComposeSlotLambda((byte) 23));

    private WidgetEditorSlots() {
    }
}
