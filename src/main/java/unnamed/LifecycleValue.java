package unnamed;

/** The text an editing state starts from. */
public final class LifecycleValue {
    public final String text;

    public LifecycleValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LifecycleValue && ((LifecycleValue) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
