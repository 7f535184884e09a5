package unnamed;

import java.util.List;

/** A text with its annotations, as restored from saved state (AnnotatedString). */
public final class NamedList {
    public final List annotations;
    public final String text;

    public NamedList(List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }
}
