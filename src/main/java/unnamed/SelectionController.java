package unnamed;

/**
 * The selection state of a text: its current value, the offset mapping it shows with, where new
 * values go (updater), and the last range applied.
 */
public final class SelectionController {
    /** Takes a new value. */
    public interface Updater {
        void update(TextSelectionController.Value value);
    }

    public TextSelectionController.Value value;
    public IndexMapping mapping;
    public final Updater updater;
    public PackedRange lastRange;

    public SelectionController(TextSelectionController.Value value, IndexMapping mapping, Updater updater) {
        this.value = value;
        this.mapping = mapping;
        this.updater = updater;
    }

    public TextSelectionController.Value currentValue() {
        return value;
    }

    public static TextSelectionController.Value withSelection(RichText text, long selection) {
        return new TextSelectionController.Value(text, selection);
    }
}
