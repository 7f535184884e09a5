package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The texts of a regex match's groups, group 0 being the whole match; a group that took no part is "". */
public final class GroupValues extends AbstractList<String> {
    public final MatchResult result;

    public GroupValues(MatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return this.result.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = this.result.group(index);
        return group != null ? group : "";
    }
}
