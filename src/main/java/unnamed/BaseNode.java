package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The node of a clickable modifier (AbstractClickableNode): a press that goes down and comes
 * back up inside the node calls onClick. Its semantics carry the click action and merge the texts
 * of the content inside, so a test can find the clickable by its text and click it.
 */
public class BaseNode extends UpdatableNode implements ModifierNode.Pointer, ModifierNode.Semantics {
    /** A function of no arguments. */
    public Object onClick;
    public Object interactionSource;
    public Object indication;
    public boolean enabled = true;
    public String onClickLabel;
    public Object role;
    /** True while a press is down on the node. */
    public boolean expanded;

    public BaseNode(Object onClick, Object interactionSource) {
        this.onClick = onClick;
        this.interactionSource = interactionSource;
    }

    public void update(Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        setEnabled(enabled);
        if (isAttached) {
            requireLayoutNode().invalidateSemantics();
        }
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (!enabled) {
                expanded = false;
            }
            if (isAttached) {
                requireLayoutNode().invalidateSemantics();
            }
        }
    }

    /** Calls onClick when enabled; returns whether it ran. */
    public final boolean performClick() {
        if (!enabled || onClick == null) {
            return false;
        }
        ((Function0<?>) onClick).invoke();
        return true;
    }

    @Override
    public void onPointerEvent(List<PointerInputChange> changes, SuspendStage pass, long size) {
        if (pass != SuspendStage.Main || changes.isEmpty() || !enabled) {
            return;
        }
        PointerInputChange change = changes.get(0);
        if (change.isConsumed) {
            expanded = false;
            return;
        }
        if (change.pressed && !change.previousPressed) {
            expanded = true;
            change.consumeAll();
        } else if (!change.pressed && change.previousPressed && expanded) {
            expanded = false;
            change.consumeAll();
            float x = PackedOffset.x(change.position);
            float y = PackedOffset.y(change.position);
            if (x >= 0 && y >= 0 && x <= (int) (size >> 32) && y <= (int) size) {
                performClick();
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        expanded = false;
    }

    @Override
    public void onDetach() {
        expanded = false;
    }

    @Override
    public void applySemantics(Map<String, Object> properties) {
        properties.put(MERGE_DESCENDANTS, Boolean.TRUE);
        properties.put(ON_CLICK, (Function0<Boolean>) this::performClick);
        if (role != null) {
            properties.put(ROLE, role);
        }
        if (!enabled) {
            properties.put(DISABLED, Boolean.TRUE);
        }
    }
}
