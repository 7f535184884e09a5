package unnamed;

/** Registration steps of an SRTLA link: REG1 sent, REG2 sent, registered. */
public enum RegStep {
    REG1,
    REG2,
    REGISTERED
}
