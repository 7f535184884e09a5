/*
 * While attached, installs its LifecycleCallback on the registry, and it clears it on detach. The
 * callback is built once in the constructor, so the same object is installed on every attach.
 */
package unnamed;

public final class LifecycleBinder extends ModifierNode {
    public AndroidViewCallback registry;
    public final LifecycleCallback callback;

    public LifecycleBinder(AndroidViewCallback androidViewCallback) {
        this.registry = androidViewCallback;
        this.callback = new LifecycleCallback(this, (byte) 13);
    }

    @Override
    public final void onAttach() {
        this.registry.setCallback(this.callback);
    }

    @Override
    public final void onDetach() {
        this.registry.setCallback(null);
    }
}
