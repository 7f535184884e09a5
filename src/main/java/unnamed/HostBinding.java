package unnamed;

/** Where registrations go: an existing job holder, or a factory that makes one. */
public final class HostBinding {
    public JobHolder holder;
    public HolderFactory factory;
}
