/*
 * Runs one of several editor or input actions on a ControlNode, chosen by the kind byte fixed at
 * construction. Kinds 1, 2, 3 and 5 act on owner.editor, kind 6 runs the configured IME action,
 * and any kind outside 0 to 6 falls through to focus handling through the owner's view model.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements ZeroArgFunction {
    public final byte kind;
    public final ControlNode owner;

    public ActionLambda(ControlNode controlNode, byte b) {
        this.kind = b;
        this.owner = controlNode;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 4 both invalidate the owner and return Unit; every other branch returns
        // Boolean.TRUE.
        switch (this.kind) {
            case 0:
                BundleFactory.invalidate(this.owner);
                return Unit.INSTANCE;
            case 1:
                this.owner.editor.copy(true);
                break;
            case 2:
                this.owner.editor.cut(true);
                break;
            case 3:
                this.owner.editor.paste();
                break;
            case 4:
                BundleFactory.invalidate(this.owner);
                return Unit.INSTANCE;
            case 5:
                this.owner.editor.selectAll();
                break;
            case 6: {
                ImeActionHandler handler = this.owner.imeActionHandler;
                // The action code is read from the owner's imeOptions when invoke runs, not when
                // the lambda is built.
                int action = this.owner.imeOptions.imeAction;
                handler.state.keyboardActions.run(action);
                break;
            }
            default: {
                StreamSessionViewModel streamSessionViewModel = this.owner.viewModel;
                FocusHandle focusHandle = this.owner.focusHandle;
                // When the view model is not muted, focus is requested; when it is muted, the
                // context is refreshed only if one is set, and nothing happens otherwise.
                if (!streamSessionViewModel.isMuted()) {
                    FocusHandle.request(focusHandle);
                } else {
                    SoftKeyboard context = streamSessionViewModel.context;
                    if (context != null) {
                        ((PipelineHandle) context).refresh();
                    }
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
