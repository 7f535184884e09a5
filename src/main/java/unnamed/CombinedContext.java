package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context of several elements: element on top of the context left, which holds the
 * rest (as in Kotlin's own combined context, whose constructor takes them the other way round).
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    private final CoroutineContext.Element element;
    private final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        CombinedContext current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext newLeft = this.left.minusKey(key);
        if (newLeft == this.left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(this.element, newLeft);
    }

    private int size() {
        int size = 2;
        CoroutineContext rest = this.left;
        while (rest instanceof CombinedContext) {
            rest = ((CombinedContext) rest).left;
            size++;
        }
        return size;
    }

    private boolean containsAll(CombinedContext other) {
        CombinedContext current = other;
        while (true) {
            if (!java.util.Objects.equals(get(current.element.getKey()), current.element)) {
                return false;
            }
            if (!(current.left instanceof CombinedContext)) {
                CoroutineContext.Element last = (CoroutineContext.Element) current.left;
                return java.util.Objects.equals(get(last.getKey()), last);
            }
            current = (CombinedContext) current.left;
        }
    }

    /** Equal to another combined context holding the same elements, in any order. */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CombinedContext && ((CombinedContext) other).size() == size()
                && ((CombinedContext) other).containsAll(this));
    }

    @Override
    public int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> acc.isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
