package unnamed;

/** A piece of selectable text (Selectable). */
public interface SelectableItem {
}
