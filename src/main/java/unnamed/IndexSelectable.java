package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence from which the part starting at an index can be selected (the part is one itself);
 * a {@link jz2} like the parts a {@link SubsetSource} selects.
 */
public interface IndexSelectable extends jz2, Sequence {
    IndexSelectable select(int index);
}
