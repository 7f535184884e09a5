package unnamed;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** A regex match taken from a matcher, able to find the next match in the same input. */
public final class MatchResultHolder implements RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;
    private final MatchResult result;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.result = matcher.toMatchResult();
    }

    @Override
    public IndexRange range() {
        return new IndexRange(result.start(), result.end() - 1);
    }

    /** Same as {@link #range()}. */
    public IndexRange getRange() {
        return range();
    }

    @Override
    public List groupValues() {
        return new GroupValues(result);
    }

    /**
     * The next match after this one, or null. After an empty match the search starts one
     * character further, so it cannot find the same empty match again.
     */
    public MatchResultHolder next() {
        int nextIndex = result.end() + (result.end() == result.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher next = matcher.pattern().matcher(input);
        return next.find(nextIndex) ? new MatchResultHolder(next, input) : null;
    }
}
