package unnamed;

/** The receiver a DisposableEffect's effect function is called with. */
public class EffectScope {
    EffectScope() {
    }
}
