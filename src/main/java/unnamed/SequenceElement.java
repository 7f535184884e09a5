package unnamed;

import java.util.List;

/** Elements one after another. */
public class SequenceElement implements GrammarElement {
    private final List<GrammarElement> elements;

    public SequenceElement(List<GrammarElement> elements) {
        this.elements = elements;
    }

    public final List<GrammarElement> elements() {
        return elements;
    }
}
