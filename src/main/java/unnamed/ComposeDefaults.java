/*
 * Holds the empty-slot marker, taken from Composer.EMPTY, against which remembered values are
 * compared.
 */
package unnamed;

public final class ComposeDefaults {
    public static final EmptySlot DEFAULT = Composer.EMPTY;
}
