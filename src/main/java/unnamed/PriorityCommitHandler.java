package unnamed;

/** The release of a weight slider (kind 11): onChange gets (priority, null), which saves the change. */
public final class PriorityCommitHandler implements Action {
    public final BiCallback onChange;
    public final Object priority;
    public final byte kind;

    public PriorityCommitHandler(BiCallback onChange, Object priority, byte kind) {
        this.onChange = onChange;
        this.priority = priority;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onChange.invoke(priority, null);
    }
}
