package unnamed;

/** The base of a lambda class with its arity (Kotlin's Lambda) under the name some specs extend. */
public abstract class ViewContent extends ArityLambda {
    protected ViewContent(int arity) {
        super(arity);
    }
}
