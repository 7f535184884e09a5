/*
 * Drives the runner of one PipelineHolder: release stops it, and refresh resumes it only when the
 * holder's target reference currently holds a non-null value.
 */
package unnamed;

public final class PipelineHandle implements Handle, SoftKeyboard {
    public final PipelineHolder pipeline;

    public PipelineHandle(PipelineHolder pipeline) {
        this.pipeline = pipeline;
    }

    public final void release() {
        pipeline.runner.stop();
    }

    /** Ends the session: the same as release. */
    @Override
    public final void close() {
        release();
    }

    public final void refresh() {
        PipelineHolder holder = this.pipeline;
        if ((ConditionalUpdater) holder.target.get() != null) {
            holder.runner.resume();
        }
    }
}
