package unnamed;

/** The scope of a row's content (RowScope); button content runs in it. */
public interface ButtonScope {
    /** The single instance rows pass to their content. */
    ButtonScope INSTANCE = new ButtonScope() {
    };
}
