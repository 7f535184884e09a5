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

    /** Whether any span of the given type covers some part of the text. */
    public static boolean hasSpan(Spanned text, Class<?> type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
