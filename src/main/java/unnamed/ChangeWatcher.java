/*
 * Sets matched once any result passed to onResult is the very reference given at construction,
 * compared by identity; nothing here resets it.
 */
package unnamed;

public final class ChangeWatcher extends Object implements Callback2 {
    public boolean matched;
    public final Reference reference;

    public ChangeWatcher(Reference reference) {
        this.reference = reference;
    }

    @Override
    public final void onResult(Event event, Object object) {
        if (object == this.reference) {
            this.matched = true;
        }
    }
}
