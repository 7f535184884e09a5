package unnamed;

import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/** Static helpers that the renamer gathered under one name: reading text, view parents, span checks. */
public final class AttemptRunner {
    private AttemptRunner() {
    }

    public static String readText(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toString();
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /**
     * Runs animation on state from the frame time startTimeNanos (animate). Animations here end at
     * once: the state takes the value the animation lands on, stops with its velocity at zero, and
     * onFrame sees that single frame.
     */
    public static void run(AnimationState state, Raw animation, long startTimeNanos, kotlin.jvm.functions.Function1<Object, Object> onFrame) {
        long frameTime = startTimeNanos == Long.MIN_VALUE ? System.nanoTime() : startTimeNanos;
        state.valueState.setValue(animation.land);
        state.velocityVector.reset();
        state.lastFrameTimeNanos = frameTime;
        state.finishedTimeNanos = frameTime;
        state.isRunning = false;
        onFrame.invoke(state);
    }

    /** Whether any span of the given type covers some part of the text. */
    public static boolean hasSpan(Spanned text, Class<?> type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
