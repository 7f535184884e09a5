package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The motion duration scale of a context (MotionDurationScale): animations run that many times
 * slower, 0 means they jump to the end. 1 where the context has none.
 */
public final class MotionScale implements CoroutineContext.Element {
    public static final CoroutineContext.Key<MotionScale> KEY = new CoroutineContext.Key<MotionScale>() {
    };
    public final float scaleFactor;

    public MotionScale(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public static float of(CoroutineContext context) {
        MotionScale scale = context == null ? null : context.get(KEY);
        return scale == null ? 1f : scale.scaleFactor;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == KEY ? (E) this : null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == KEY ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
