package unnamed;

/** The column scope under its short name; see {@link LayoutScope}. */
public interface dk1 extends LayoutScope {
}
