package unnamed;

import java.util.Arrays;

/**
 * Content composed under keys (key(...) { }): when the keys change the content's remembered
 * state starts over, when they move it moves with them.
 */
public final class KeyedContent {
    public final int key;

    public KeyedContent(int key) {
        this.key = key;
    }

    /** Runs content (given the composer) in a group moved and reset by keys. */
    public void content(Object[] keys, Function content, Composer composer, int changed) {
        composer.startMovableGroup(key, Arrays.asList(keys));
        content.apply(composer);
        composer.endGroup(false);
    }
}
