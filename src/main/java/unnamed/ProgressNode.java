package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The node of a toggleable modifier (ToggleableNode): a click passes the negated value to the
 * listener. Its semantics add the current value as the selected state.
 */
public final class ProgressNode extends BaseNode {
    /** The toggle's current value (hides BaseNode.enabled, which stays the clickable's enabled flag). */
    public boolean enabled;
    public InteractionSource listener;
    public final Function0<Object> clickCallback;

    public ProgressNode(boolean value, FlowCollector source, boolean enabled, Role role, InteractionSource listener) {
        super(null, source);
        this.enabled = value;
        this.listener = listener;
        this.clickCallback = () -> this.listener.invoke(!this.enabled);
        this.onClick = clickCallback;
        this.role = role;
        setEnabled(enabled);
    }

    public void applyParams(FlowCollector source, Object indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, Role role, Object onClick) {
        update(source, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    @Override
    public void applySemantics(Map<String, Object> properties) {
        super.applySemantics(properties);
        properties.put(SELECTED, enabled);
    }
}
