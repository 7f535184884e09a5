/*
 * Declares one shared Event keyed "MagnifierPositionInRoot".
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final Event magnifierPositionInRootKey = new Event("MagnifierPositionInRoot");
}
