/*
 * Attach-state listener whose reaction depends on a tag byte fixed at construction. Tag 0
 * registers a ConfigurationWatcher's component callbacks on the application context while the view
 * is attached, and unregisters them on detach; the watcher's registered flag keeps the two calls
 * paired. Tag 1 releases a HostView on detach unless some ancestor is marked as a pooling
 * container. Any other tag treats the target as Cancellable and, on detach, removes itself and
 * then cancels it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import app.brix.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    /**
     * Selects the behaviour: attach acts only for 0, while detach has cases for 0, 1 and every
     * other value.
     */
    public final byte tag;
    public final Object target;
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
        switch (this.tag) {
            case 0: {
                final ConfigurationWatcher watcher = (ConfigurationWatcher)this.target;
                final Context context = view.getContext();
                // The flag stops repeated attach events from registering the same callbacks twice.
                if (!watcher.registered) {
                    context.getApplicationContext().registerComponentCallbacks(watcher.callbacks);
                    watcher.registered = true;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final byte tag = this.tag;
        final Object target = this.target;
        switch (tag) {
            case 0: {
                final ConfigurationWatcher watcher = (ConfigurationWatcher)target;
                final Context context = view.getContext();
                // Unregisters only what attach registered, so a detach without a prior attach does
                // nothing.
                if (watcher.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(watcher.callbacks);
                    watcher.registered = false;
                }
                return;
            }
            case 1: {
                final HostView hostView = (HostView)target;
                final ViewParent parent = hostView.getParent();
                final ParentSteps step = ParentSteps.NEXT;
                // Walk up the parents; a pooling container keeps the content alive
                final Iterator iterator = (parent == null ? NoElements.INSTANCE : new GeneratedSequence(new ThunkDispatcher(parent, (byte)17), step, (byte)0)).iterator();
                while (iterator.hasNext()) {
                    final ViewParent viewParent = (ViewParent)iterator.next();
                    // Only View parents carry tags, so other ViewParent implementations are
                    // skipped.
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    final View view2 = (View)viewParent;
                    view2.getClass();
                    final Object tag2 = view2.getTag(R.id.is_pooling_container_tag);
                    Boolean b;
                    if (tag2 instanceof Boolean) {
                        b = (Boolean)tag2;
                    }
                    else {
                        b = null;
                    }
                    // A missing or non-Boolean tag counts as false, and any ancestor tagged true
                    // keeps the host alive and skips release.
                    if (b != null ? b.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no ancestor is flagged, which includes the case where the host
                // has no parent at all.
                hostView.release();
                return;
            }
            default: {
                // Removing the listener first means the target is cancelled only once, even if the
                // view is attached and detached again.
                view.removeOnAttachStateChangeListener(this);
                ((Cancellable)target).cancel(null);
                return;
            }
        }
    }
    
    private final void handleAttach(final View view) {
    }
    
    private final void handleDetach(final View view) {
    }
    
    public AttachStateListener(final Object target, final byte tag) {
        this.tag = tag;
        this.target = target;
    }
}
