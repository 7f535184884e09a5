/*
 * Adds the MediaFlags type to MediaBase and passes every constructor argument unchanged to
 * MediaBase.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class FlaggedMediaBase extends MediaBase implements MediaFlags {
    public FlaggedMediaBase(CoroutineContext coroutineContext, boolean firstFlag, boolean secondFlag) {
        super(coroutineContext, firstFlag, secondFlag);
    }
}
