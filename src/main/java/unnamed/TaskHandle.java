package unnamed;

import kotlinx.coroutines.Job;

/** A coroutine job passed to completion callbacks (kotlinx Job). */
public interface TaskHandle extends Job {
}
