package unnamed;

import java.util.List;

/** One match of a regular expression in an input. */
public interface RegexMatch {
    /** The indices of the matched text, first to last included. */
    IndexRange range();

    /** The texts of the groups, group 0 being the whole match. */
    List groupValues();
}
