/*
 * Singleton PendingState marker whose string form is the literal Active.
 */
package unnamed;

public final class Active implements PendingState {
    public static final Active INSTANCE = new Active();

    public final String toString() {
        return "Active";
    }
}
