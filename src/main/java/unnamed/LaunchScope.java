package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx CoroutineScope); {@link ScopeContext} and {@link JobHandle} are the ones the code creates. */
public interface LaunchScope extends CoroutineScope {
}
