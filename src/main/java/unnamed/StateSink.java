package unnamed;

/** The colours of a selectable chip, selected or not. */
public interface StateSink {
}
