package unnamed;

/** The last value a BoundLambda binds for its function. */
public interface LambdaArgument {
}
