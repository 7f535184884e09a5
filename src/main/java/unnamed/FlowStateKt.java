package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState: a state that follows a StateFlow while the call stays composed. */
public final class FlowStateKt {
    private FlowStateKt() {
    }

    public static StateValueHolder collectAsState(StateFlow flow, Composer composer, int changed) {
        Composer c = Composer.of(composer);
        Object slot = c.rememberedValue();
        StateValueHolder state;
        if (slot == Composer.EMPTY) {
            state = new StateValueHolder(flow.getValue(), StatePolicy.DEFAULT);
            c.updateRememberedValue(state);
        } else {
            state = (StateValueHolder) slot;
        }
        Effects.launchedEffect(new Collect(flow, state), c, flow);
        return state;
    }

    /** The effect body: collects the flow into the state. */
    static final class Collect implements EffectBlock {
        final StateFlow flow;
        final StateValueHolder state;

        Collect(StateFlow flow, StateValueHolder state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            FlowCollector collector = (value, cont) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            return flow.collect(collector, (Continuation) continuation);
        }
    }
}
