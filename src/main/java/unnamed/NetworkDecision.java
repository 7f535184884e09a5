package unnamed;

/** What to do with a network that became available. NetworkCallbackHandler switches on the ordinal. */
public enum NetworkDecision {
    SKIP,
    STANDBY,
    ADD
}
