package unnamed;

/** Passed to change list operations; the operations here read nothing from it. */
public final class OperationErrorContext {
}
