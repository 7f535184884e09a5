package unnamed;

import kotlin.sequences.Sequence;

/** A lazily produced series of elements: a Kotlin {@link Sequence}. */
public interface ElementSource<T> extends Sequence<T> {
}
