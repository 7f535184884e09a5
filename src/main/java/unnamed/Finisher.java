package unnamed;

/** A colour filter applied to what a painter draws; null draws the colours as they are. */
public interface Finisher {
}
