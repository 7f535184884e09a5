package unnamed;

/** A scope that reads state (a recompose or observer scope). */
public interface StateReadingScope {
}
