/*
 * Abstract base for context elements; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractCoroutineMarker implements ContextElement {
}
