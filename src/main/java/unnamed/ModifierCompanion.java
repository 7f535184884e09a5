package unnamed;

/** The empty modifier a chain starts from (Modifier.Companion). */
public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
