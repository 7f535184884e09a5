package unnamed;

/** The scope of a column's or list item's content (ColumnScope, LazyItemScope): what such content is given. */
public interface ColumnScope {
}
