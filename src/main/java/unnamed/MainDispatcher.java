package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** A dispatcher for the UI thread (kotlinx MainCoroutineDispatcher). */
public abstract class MainDispatcher extends MainCoroutineDispatcher {
}
