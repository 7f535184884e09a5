package unnamed;

import java.util.List;

/** The entries of a text context menu: a, in order. */
public final class TextContextMenuContents {
    public final List a;

    public TextContextMenuContents(List entries) {
        this.a = entries;
    }
}
