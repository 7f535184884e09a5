package unnamed;

/** Settings route of the language page (route string "Language"). */
public final class LanguageRoute {
    public static final LanguageRoute INSTANCE = new LanguageRoute();

    private LanguageRoute() {
    }
}
