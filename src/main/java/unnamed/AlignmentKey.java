package unnamed;

/** An alignment line (a baseline, for example) a layout can report and a parent align to. */
public final class AlignmentKey {
    public final String name;

    public AlignmentKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ')';
    }
}
