package unnamed;

import kotlin.coroutines.CoroutineContext;

/** What drives a timeline's frames: the context its frames run in (which may hold a motion scale). */
public interface AnimationClock {
    CoroutineContext context();
}
