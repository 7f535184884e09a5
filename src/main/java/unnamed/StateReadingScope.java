package unnamed;

/** A scope that reads state (a recompose or observer scope), under its short name. */
public interface StateReadingScope {
}
