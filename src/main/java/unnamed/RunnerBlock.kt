package unnamed

/** The work a [ScopedRunner] was set up to run. */
interface RunnerBlock
