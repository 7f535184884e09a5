package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;

/** Supplies the first match of a regex in an input (kind 4, the only one built), or null when there is none. */
public final class FirstMatchSupplier implements Function0<Object> {
    public final MediaUrlMatcher regex;
    public final CharSequence input;
    public final byte kind;

    public FirstMatchSupplier(MediaUrlMatcher regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Matcher matcher = ((Pattern) this.regex.pattern).matcher(this.input);
        return matcher.find(0) ? new MatchResultHolder(matcher, this.input) : null;
    }
}
