package unnamed;

/** One decimal digit. */
public final class DigitElement implements GrammarElement {
}
