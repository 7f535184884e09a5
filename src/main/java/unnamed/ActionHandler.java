package unnamed;

public interface ActionHandler {
   /**
    * Runs with the collector, resuming the given continuation.
    */
   Object run(ValueCollector collector, TaskContinuation continuation);
}
