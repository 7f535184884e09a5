package unnamed;

/** Base type of the app's operation results (a failure carries its message). */
public abstract class ResultBase {
}
