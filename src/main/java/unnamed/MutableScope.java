package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The scope an animation frame callback gets (AnimationScope): the current value, the
 * animation with its converter, the current vector, whether it runs, and what to do when it is
 * stopped early.
 */
public final class MutableScope {
    public final BooleanState value;
    public final Animation animation;
    public Object vector;
    public final BooleanState running;
    public final Function0<?> onFinished;

    public MutableScope(BooleanState value, Animation animation, Object vector, BooleanState running, Function0<?> onFinished) {
        this.value = value;
        this.animation = animation;
        this.vector = vector;
        this.running = running;
        this.onFinished = onFinished;
    }

    /** An animation and the converter from its vectors to values. */
    public static final class Animation {
        public final Converter converter;

        public Animation(Converter converter) {
            this.converter = converter;
        }
    }

    /** Turns an animation vector into a value. */
    public interface Converter {
        Object convert(Object vector);
    }
}
