package unnamed;

import java.util.Objects;

/** A pair of two values: a choice (value, label) of a selector, or a placeable with its placement. */
public final class Option {
    public final Object first;
    public final Object second;

    public Option(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Option && Objects.equals(((Option) other).first, first) && Objects.equals(((Option) other).second, second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
