package unnamed;

import java.util.List;

/** One of its elements. */
public final class AlternativeElement extends SequenceElement {
    public AlternativeElement(List<GrammarElement> elements) {
        super(elements);
    }
}
