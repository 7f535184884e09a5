package unnamed;

/** A named key of a semantics or modifier-local property (SemanticsPropertyKey). */
public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
