package unnamed;

/** The touch settings a layout node is given (Compose's ViewConfiguration); TouchConfig is the one the owner provides. */
public interface ViewConfiguration {
}
