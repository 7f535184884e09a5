/*
 * Base for suspend lambdas that report a fixed arity and render themselves as text when no
 * completion is attached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RenderableLambda extends BaseContinuationImpl implements ArityProvider {
    private final int arity;

    public RenderableLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.ArityProvider
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a completion attached, the inherited toString is used instead of the lambda
        // renderer.
        if (getCompletion() != null) {
            return super.toString();
        }
        ClassInfo.INSTANCE.getClass();
        return Renderer.renderLambda(this);
    }
}
