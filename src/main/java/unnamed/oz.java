package unnamed;

/** The column scope a card gives its content; INSTANCE is the one cards pass. */
public interface oz extends LayoutScope {
    oz INSTANCE = new oz() {
    };
}
