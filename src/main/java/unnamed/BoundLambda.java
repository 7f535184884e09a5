package unnamed;

/** A one-argument function made of a three-argument one with its last two arguments bound (kind 0). */
public final class BoundLambda implements Callback0 {
    public final LambdaOwner owner;
    public final Object value;
    public final LambdaArgument argument;
    public final byte kind;

    public BoundLambda(LambdaOwner owner, Object value, LambdaArgument argument, byte kind) {
        this.owner = owner;
        this.value = value;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return owner.invoke(receiver, value, argument);
    }
}
