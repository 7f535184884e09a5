package unnamed;

/** The kind of an ICE candidate (RFC 8445): a local address, server or peer reflexive, or relayed. */
public enum CandidateType {
    HOST,
    SRFLX,
    PRFLX,
    RELAY
}
