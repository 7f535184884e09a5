package unnamed;

/** The slide part of an enter or exit transition: the offset function and its animation spec. */
public final class Slide {
    public final Callback0 slideOffset;
    public final AnimationSpec animationSpec;

    public Slide(Callback0 slideOffset, AnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
