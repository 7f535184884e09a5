package unnamed;

/** An enter transition (EnterTransition): the fade, slide, size change and scale it is made of. */
public final class EnterSpec {
    /** The parts of a transition; a null part is not used. */
    public static final class Parts {
        public final Fade fade;
        public final Slide slide;
        public final ChangeSize changeSize;
        public final ScaleSpec scale;

        public Parts(Fade fade, Slide slide, ChangeSize changeSize, ScaleSpec scale) {
            this.fade = fade;
            this.slide = slide;
            this.changeSize = changeSize;
            this.scale = scale;
        }
    }

    public final Parts data;

    public EnterSpec(Parts data) {
        this.data = data;
    }
}
