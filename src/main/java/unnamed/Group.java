package unnamed;

/** The derived state the items of a lazy interval are grouped by. */
public interface Group {
}
