package unnamed;

/**
 * Loads an image's data from its source: the load in flight (activeLoad), the task to report to,
 * and data waiting to be written to the disk cache.
 */
public final class SourceLoader {
    public final Helper helper;
    public final DecodeTask callback;
    public LoadData activeLoad;
    public AttemptKey originalKey;
    public Object pendingData;

    public SourceLoader(Helper helper, DecodeTask callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** The settings of the load. */
    public static final class Helper {
        public final Policy diskCachePolicy;

        public Helper(Policy diskCachePolicy) {
            this.diskCachePolicy = diskCachePolicy;
        }
    }
}
