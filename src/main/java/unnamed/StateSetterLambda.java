package unnamed;

import kotlin.Unit;

/**
 * The onboarding import card's callback (kind 7): the link it is called with is parsed, and a
 * link that holds a configuration becomes the pending import request (which opens the
 * confirmation dialog); other links leave no request.
 */
public final class StateSetterLambda implements Action1 {
    public final MutableValue state;
    public final byte kind;

    public StateSetterLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String link = (String) value;
        SharedConfig config = StreamUrlParser.parse(link);
        state.setValue(config == null ? null : new ImportRequest(link, config));
        return Unit.INSTANCE;
    }
}
