package unnamed;

/** What an {@link EpochState} protects its records with: the cipher state of one epoch. */
public interface EpochPayload {
}
