package unnamed;

/** A function of a receiver and two bound values; BoundLambda supplies the bound ones. */
public interface LambdaOwner {
    Object invoke(Object receiver, Object value, LambdaArgument argument);
}
