package unnamed;

/** A unit of work for a dispatcher's worker threads: when it was submitted and whether it may block. */
public abstract class Task2 implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public Task2(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
