package unnamed;

import kotlinx.coroutines.Job;

/** A launched job under its short name; every {@link JobHandle} is one. */
public interface PageLoaderJob extends Job {
}
