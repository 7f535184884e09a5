package unnamed;

/** A semantics role (Role), one of the values Roles lists: 0 button, 1 checkbox, 2 switch, ... */
public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "Role(" + value + ")";
    }
}
