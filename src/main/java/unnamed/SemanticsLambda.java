package unnamed;

import java.util.Map;

/** A merged semantics block picked by kind; kind 28 marks the node as a button. */
public final class SemanticsLambda implements Callback, Callback0 {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    /** Puts the properties into the node's semantics map. */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object properties) {
        if (kind != 28) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ((Map<String, Object>) properties).put(ModifierNode.Semantics.ROLE, "Button");
        return kotlin.Unit.INSTANCE;
    }
}
