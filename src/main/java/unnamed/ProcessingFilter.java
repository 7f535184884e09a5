/*
 * Passes each measurable to the pipeline function for its side effect, then returns it unchanged.
 */
package unnamed;

public final class ProcessingFilter extends t81
{
    public OneArgFunction pipeline;
    
    @Override
    public final IntrinsicMeasurable P0(final IntrinsicMeasurable input) {
        this.pipeline.d(input);
        return input;
    }
}
