/*
 * Removing its key from Registry.entries on close lets a try-with-resources block end a
 * registration.
 */
package unnamed;

public final class ScopedRegistration implements AutoCloseable {
    public final String key;

    public ScopedRegistration(String key) {
        this.key = key;
    }

    @Override
    public final void close() {
        Registry.entries.remove(this.key);
    }
}
