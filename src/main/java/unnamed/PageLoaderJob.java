package unnamed;

import kotlinx.coroutines.Job;

/** A launched job; every {@link JobHandle} is one. */
public interface PageLoaderJob extends Job {
}
