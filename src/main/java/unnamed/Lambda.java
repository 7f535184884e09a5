package unnamed;

/** Base of a Java lambda class: Kotlin's {@link kotlin.jvm.internal.Lambda} with the arity given at construction. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
