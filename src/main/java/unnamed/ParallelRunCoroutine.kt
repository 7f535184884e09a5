/*
 * Runs one task of a shared array; whichever task finishes last completes onDone with null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun runParallelTask(
    tasks: Array<ActionHandler>,
    index: Int,
    remaining: AtomicInteger,
    onDone: ResultChannel,
  ) {
    try {
      tasks[index].run(DelayedEmitter(onDone, index))
    } finally {
      // This sits in finally, so tasks that throw still count toward completion.
      if (remaining.decrementAndGet() == 0) {
        onDone.complete(null)
      }
    }
  }
