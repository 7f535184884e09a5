package unnamed;

/** Work handed back to be run later, e.g. the clean-up of a disposable effect (run on dispose). */
public interface Task extends Runnable {
}
