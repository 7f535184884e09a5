package unnamed;

import java.text.BreakIterator;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;

/**
 * Helpers that R8 gathered under one name: Result unwrapping, rememberSaveable, rememberUpdatedState
 * and the node setters for the onboarding screens, and text-boundary lookups. Instances are kinds
 * of a small value class made with a kind byte.
 */
public class ComposeHelpers {
    public final byte kind;

    public ComposeHelpers(byte kind) {
        this.kind = kind;
    }

    /** Throws the exception a failed kotlin Result holds. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed kotlin Result that resumes a continuation with exception. */
    public static Object toFailure(CancellationException exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object rememberSaveable(Object[] inputs, Action0 init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer);
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
        ComposeUpdater.updateKeyHash(composer);
    }

    /** rememberUpdatedState: a remembered state that holds the latest value. */
    public static StateValueHolder stateOf(Object value, Composer composer) {
        Composer c = Composer.of(composer);
        Object slot = c.rememberedValue();
        StateValueHolder state;
        if (slot == Composer.EMPTY) {
            state = new StateValueHolder(value, StatePolicy.DEFAULT);
            c.updateRememberedValue(state);
        } else {
            state = (StateValueHolder) slot;
        }
        state.setValue(value);
        return state;
    }

    /** The offset of the character boundary after offset in text, or -1 at the end. */
    public static int g(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.min(Math.max(offset, 0), text.length()));
        return next == BreakIterator.DONE ? -1 : next;
    }

    /** The grapheme boundary finder used to step back over a whole character. */
    public static Breaker j() {
        return new Breaker();
    }

    /** Finds character (grapheme cluster) boundaries, emoji sequences included. */
    public static final class Breaker {
        Breaker() {
        }

        /** The start of the character that covers offset, or -1 when there is none. */
        public int b(CharSequence text, int offset) {
            if (offset < 0 || offset >= text.length()) {
                return -1;
            }
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(text.toString());
            int start = iterator.isBoundary(offset) ? offset : iterator.preceding(offset);
            return start == BreakIterator.DONE ? -1 : start;
        }
    }
}
