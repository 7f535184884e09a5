/*
 * Wraps a java.util.regex Pattern for kind 1. The byte constructor with 1 compiles a fixed,
 * case-insensitive pattern for an audio file extension followed by "?", "#" or the end of input,
 * and the String constructor compiles any regex. Kind 0 leaves pattern null, and toString then
 * goes through String.valueOf so that a null pattern prints. The match methods cast pattern to
 * Pattern.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaUrlMatcher implements Serializable {
    public final byte kind;
    public Object pattern;
    /** Kind 0: a value a coroutine keeps between its passes (the text widget's last text). */
    public Object value;

    public MediaUrlMatcher(byte aSwitch_Field) {
        super();
        this.kind = aSwitch_Field;
        switch(aSwitch_Field) {
            case 1:
                String regex = "\\.(mp3|ogg|oga|wav|m4a|aac|opus|weba)(\\?|#|$)";
                // UNICODE_CASE extends the case folding beyond ASCII, so ".MP3?x" and ".Mp3" both
                // match when searched for.
                this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                return;
            default:
                return;
        }
    }

    public final MatchResultHolder matchAt(int start, String input) {
        MatchResultHolder result;
        Pattern compiled = (Pattern)this.pattern;
        // lookingAt requires the match to begin exactly at start. Transparent bounds let
        // lookarounds see text before start, and a start past the input length makes region throw
        // IndexOutOfBoundsException.
        Matcher matcher = compiled.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(start, input.length());
        if (matcher.lookingAt()) {
            result = new MatchResultHolder(matcher, (CharSequence)input);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Needs the whole input to match. For example, ".ogg" matches the fixed pattern, but
     * "song.ogg" does not.
     */
    public final boolean matches(CharSequence aStr) {
        return ((Pattern)this.pattern).matcher(aStr).matches();
    }

    /**
     * No match returns the input as is. Otherwise the text before each match is kept and each
     * match is replaced by the callback's result, reading range.last as inclusive. For example,
     * "a.mp3#b.ogg" with a callback returning "X" gives "aXbX".
     */
    public final String replaceMatches(String aStr, Callback0 aStyleable) {
        Pattern pattern = (Pattern)this.pattern;
        Matcher matcher;
        matcher = pattern.matcher(aStr);

        MatchResultHolder before;
        if (!matcher.find(0)) {
            before = null;
        } else {
            before = new MatchResultHolder(matcher, aStr);
        }
        if (before == null) {
            return aStr.toString();
        }
        int input = aStr.length();
        StringBuilder sb = new StringBuilder(input);
        int startIndex = 0;
        do {
            sb.append((CharSequence)aStr, startIndex, before.getRange().first);
            sb.append((CharSequence)aStyleable.invoke(before));
            startIndex = before.getRange().last + 1;
            before = before.next();
        } while(startIndex < input && before != null);

        if (startIndex < input) {
            sb.append((CharSequence)aStr, startIndex, input);
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        String result;
        switch(this.kind) {
            case 0:
                result = String.valueOf(this.pattern);
                break;
            default:
                result = ((Pattern)this.pattern).toString();
        }

        return result;
    }

    public MediaUrlMatcher(String aStr) {
        super();

        this.kind = (byte)1;
        this.pattern = Pattern.compile(aStr);
    }
}
