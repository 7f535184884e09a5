package unnamed;

/**
 * The callbacks an editable text field's state hands out, picked by kind: 1 takes a new value
 * (resets the handles and highlights, passes it on, asks for recomposition), 2 runs an IME action
 * through the keyboard-action runner, 3 takes a value that autofill filled in (highlights the
 * field, then as 1).
 */
public final class FlowCollector3 implements OneArgFunction {
    public final StreamSessionViewModel state;
    public final byte kind;

    public FlowCollector3(StreamSessionViewModel state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object d(Object argument) {
        StreamSessionViewModel s = this.state;
        switch (kind) {
            case 1: {
                LifecycleState value = (LifecycleState) argument;
                LifecycleValue shown = s.lifecycle;
                // A changed text hides the handles and ends the autofill highlight, unless the
                // change is the autofill itself.
                if (shown == null || !value.text.text.equals(shown.text)) {
                    s.status.setValue(StreamStatus.None);
                    if ((Boolean) s.zoom.getValue()) {
                        s.zoom.setValue(Boolean.FALSE);
                    } else {
                        s.flash.setValue(Boolean.FALSE);
                    }
                }
                s.previewOffset.setValue(new PackedRange(0L));
                s.recordOffset.setValue(new PackedRange(0L));
                s.filter.invoke(value);
                s.provider.handleEvent(null);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                s.permissions.onEditorAction(((Number) argument).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                s.flash.setValue(Boolean.TRUE);
                s.zoom.setValue(Boolean.TRUE);
                return s.onStart.d(argument);
        }
    }
}
