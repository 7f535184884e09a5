/*
 * Picks an AnimationSpec for a TransitionState. Kind 0 reads the size-change spec and every other
 * kind reads the slide spec. The enter side is used when moving from PreEnter to Visible and the
 * exit side when moving from Visible to PostExit. A missing part or spec falls back to a default.
 */
package unnamed;

public final class TransitionSpecSelector extends Lambda implements Callback0 {
    public final byte kind;
    public final TransitionData transition;

    public TransitionSpecSelector(TransitionData transition, byte kind) {
        super(1);
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationSpec spec = null;
        TransitionPhase postExit = TransitionPhase.PostExit;
        TransitionPhase visible = TransitionPhase.Visible;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        TransitionData transition = this.transition;
        switch (this.kind) {
            case 0:
                // obj must be a TransitionState; anything else fails the cast.
                TransitionState state = (TransitionState) obj;
                // Enter is tested before exit, so a state matching both uses the enter spec.
                if (state.hasTransition(preEnter, visible)) {
                    ChangeSize enterChangeSize = transition.enter.data.changeSize;
                    if (enterChangeSize != null) {
                        spec = enterChangeSize.animationSpec;
                    }
                } else if (state.hasTransition(visible, postExit)) {
                    ChangeSize exitChangeSize = transition.exit.data.changeSize;
                    if (exitChangeSize != null) {
                        spec = exitChangeSize.animationSpec;
                    }
                } else {
                    // Any other transition takes the default directly. The null check below also
                    // covers an enter or exit side with no ChangeSize or no spec.
                    spec = SpecDefaults.DEFAULT_SPEC;
                }
                if (spec == null) {
                    return SpecDefaults.DEFAULT_SPEC;
                }
                return spec;
            default:
                TransitionState state2 = (TransitionState) obj;
                if (state2.hasTransition(preEnter, visible)) {
                    Slide enterSlide = transition.enter.data.slide;
                    // A null slide or a null spec both fall back to DEFAULT_FADE_SPEC, the same
                    // result as a transition that is neither enter nor exit.
                    if (enterSlide != null && (spec = enterSlide.animationSpec) != null) {
                        return spec;
                    }
                    return SpecDefaults.DEFAULT_FADE_SPEC;
                } else if (state2.hasTransition(visible, postExit)) {
                    Slide exitSlide = transition.exit.data.slide;
                    if (exitSlide != null && (spec = exitSlide.animationSpec) != null) {
                        return spec;
                    }
                    return SpecDefaults.DEFAULT_FADE_SPEC;
                } else {
                    return SpecDefaults.DEFAULT_FADE_SPEC;
                }
        }
    }
}
