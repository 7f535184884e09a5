package unnamed;

/** Its inner element once or more. */
public final class RepeatElement implements GrammarElement {
    public final GrammarElement inner;

    public RepeatElement(GrammarElement inner) {
        this.inner = inner;
    }
}
