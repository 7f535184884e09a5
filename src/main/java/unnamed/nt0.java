package unnamed;

/** The RTP session whose reports a report sender ({@link uj}) sends. */
public interface nt0 {
}
