package unnamed;

/** Base of a Java lambda class: Kotlin's {@link kotlin.jvm.internal.Lambda} with the arity given at construction. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
