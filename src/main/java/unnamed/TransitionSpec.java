/*
 * Two stateless two-argument functions share this class, chosen by the variant byte. Variant 0
 * returns a spring spec whatever offsets it receives. Variant 1 reports whether both phases are
 * PostExit.
 */
package unnamed;

import java.util.Map;

public final class TransitionSpec extends ViewContent implements SuspendFunction2 {

    public static final TransitionSpec SPRING_SPEC = new TransitionSpec(2, (byte) 0);

    public static final TransitionSpec EXIT_CHECK = new TransitionSpec(2, (byte) 1);

    public final byte variant;

    public TransitionSpec(int i, byte b5) {
        super(i);
        this.variant = b5;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        boolean zEquals = true;
        switch (this.variant) {
            case 0:
                long j = ((Offset) obj).packedValue;
                long j2 = ((Offset) obj2).packedValue;
                Map thresholds = VisibilityThresholds.thresholds;
                // The unpacked offsets do not affect the result; each call builds a new spring
                // with the same settings.
                return BundleFactory.spring(0.0f, 400.0f, new Offset(4294967297L), 1);
            default:
                TransitionPhase transitionPhase = (TransitionPhase) obj;
                TransitionPhase transitionPhase2 = (TransitionPhase) obj2;
                // True only when both phases equal PostExit; for example, any other phase followed
                // by PostExit gives false.
                if (transitionPhase != transitionPhase2 || transitionPhase2 != TransitionPhase.PostExit) {
                    zEquals = false;
                }
                return Boolean.valueOf(zEquals);
        }
    }
}
