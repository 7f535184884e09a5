package unnamed;

import com.pedro.encoder.input.gl.render.filters.BaseFilterRender;
import com.pedro.library.base.StreamBase;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A stream, the colour effect filter put on it, and the state that records the effect (MultiTaskContinuation kind 17). */
public final class FilterHolderRef {
    public final StreamBase stream;
    public final MutableStateFlow state;
    public BaseFilterRender filterRender;

    public FilterHolderRef(StreamBase stream, MutableStateFlow state) {
        this.stream = stream;
        this.state = state;
    }
}
