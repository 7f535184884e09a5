package unnamed;

import java.util.AbstractMap;

/** A {@link TrieIterator} that yields entries (mode 0), keys (mode 1) or values (mode 2). */
public final class TrieModeIterator extends TrieIterator {
    public final byte mode;

    public TrieModeIterator(byte mode) {
        this.mode = mode;
    }

    @Override
    Object item(Object key, Object value) {
        switch (mode) {
            case 0:
                return new AbstractMap.SimpleImmutableEntry<>(key, value);
            case 1:
                return key;
            default:
                return value;
        }
    }
}
