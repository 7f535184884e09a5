package unnamed;

/** The scope of a settings group's content, a column. */
public interface ComposeScope2 {
}
