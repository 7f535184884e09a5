package unnamed;

/** The composition local of the colour scheme; the same local as LocalColors. */
public final class LocalColorScheme {
    public static final FlagHolder a = LocalColors.LOCAL;

    private LocalColorScheme() {
    }
}
