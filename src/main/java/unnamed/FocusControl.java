package unnamed;

/** The focus manager an editor action moves focus with. */
public interface FocusControl {
}
