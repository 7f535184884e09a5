package unnamed;

/** The state a suspended resume step keeps across its suspension (see ResumeContinuation). */
public interface DataHolderState {
}
