package unnamed;

/** A focus target as a focus search visits it. */
public class FocusSearchTarget extends ModifierNode {
}
