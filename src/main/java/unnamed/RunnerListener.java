package unnamed;

/** Receives the events of a scoped runner. */
public interface RunnerListener {
}
