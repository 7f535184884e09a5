package unnamed;

/** The request a suspended stream run keeps across its suspension (see ResumableStateMachine). */
public interface StreamRequest {
}
