package unnamed;

import java.util.List;

/** The entries of a text context menu: a, in order. */
public final class fj3 {
    public final List a;

    public fj3(List entries) {
        this.a = entries;
    }
}
