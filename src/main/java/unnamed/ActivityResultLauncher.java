package unnamed;

/** A launcher of an activity result contract (ActivityResultLauncher); k0 launches it with the input. */
public abstract class ActivityResultLauncher {
    public abstract void k0(Object input);
}
