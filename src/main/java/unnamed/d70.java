package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context as a scope hands it out through {@link o70#g()}: it wraps the real context
 * and forwards every operation to it.
 */
public final class d70 implements ExecutionContext, SlotContext {
    public final CoroutineContext context;

    public d70(CoroutineContext context) {
        this.context = context;
    }

    public static d70 of(CoroutineContext context) {
        return context instanceof d70 ? (d70) context : new d70(context);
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
        return other instanceof d70 ? context.equals(((d70) other).context) : context.equals(other);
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
