package unnamed;

/**
 * What a DisposableEffect returns, picked by kind: dispose undoes what the effect set up with the
 * same pair. 4 removes a lifecycle observer from its owner, 11 lets go of an attached view; the
 * other kinds' effects leave nothing these sources undo.
 */
public final class DisposeAction implements Disposable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                ((LifecycleOwner) first).getLifecycle().removeObserver((ResultCallback) second);
                break;
            case 11: {
                ViewAttacher attacher = (ViewAttacher) first;
                if (attacher.view == second) {
                    attacher.view = null;
                }
                break;
            }
            default:
                break;
        }
    }
}
