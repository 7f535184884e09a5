package unnamed;

/** The settings card under the short name some screens call it by; see {@link Sections#section}. */
public final class SettingsSurface {
    private SettingsSurface() {
    }

    public static void a(Object modifier, Object content, Composer composer, int changed) {
        Sections.section(modifier, content, composer, changed);
    }
}
