package unnamed;

/** Base of the measure lambdas of layout modifiers: a Kotlin lambda of the given arity. */
public abstract class LayoutPolicyBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LayoutPolicyBase(int arity) {
        super(arity);
    }
}
