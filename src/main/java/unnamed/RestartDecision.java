package unnamed;

/** The answer of {@link RestartPolicy} to a start. */
public enum RestartDecision {
    ALLOW,
    WAIT_BEFORE_RESTART,
    WAIT_SECONDS,
    TOO_MANY
}
