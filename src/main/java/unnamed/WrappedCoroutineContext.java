package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context as a scope hands it out through {@link WrappedContextScope#g()}: it wraps the real context
 * and forwards every operation to it.
 */
public final class WrappedCoroutineContext implements ExecutionContext, SlotContext {
    public final CoroutineContext context;

    public WrappedCoroutineContext(CoroutineContext context) {
        this.context = context;
    }

    public static WrappedCoroutineContext of(CoroutineContext context) {
        return context instanceof WrappedCoroutineContext ? (WrappedCoroutineContext) context : new WrappedCoroutineContext(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedCoroutineContext ? context.equals(((WrappedCoroutineContext) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
