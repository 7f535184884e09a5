package unnamed;

/** Called with an animation's value on each frame it runs; kind 14 has nothing more to do with it. */
public final class AnimationFrameBlock implements Callback0 {
    public final int kind;

    public AnimationFrameBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
