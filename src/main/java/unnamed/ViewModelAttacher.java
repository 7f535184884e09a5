/*
 * Registers a provider under a key and tracks whether it is attached. attach adds itself as a
 * lifecycle observer and registers the holder's provider; an ON_DESTROY event clears the flag and
 * removes the observer. close does nothing.
 */
package unnamed;

public final class ViewModelAttacher implements ResultCallback, AutoCloseable {
   public boolean attached;
   public final String key;
   public final HandleEntry holder;

   public ViewModelAttacher(String key, HandleEntry holder) {
      this.key = key;
      this.holder = holder;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void onResult(LifecycleOwner source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.attached = false;
         source.getLifecycle().removeObserver(this);
      }
   }

   public final void attach(TypedDelegate registry, LifecycleTracker lifecycleOwner) {
      if (!this.attached) {
         this.attached = true;
         lifecycleOwner.addObserver(this);
         StateProvider provider = (StateProvider) this.holder.handle.provider;
         registry.registerProvider(this.key, provider);
         return;
      }
      // Calling attach a second time with no ON_DESTROY in between reaches this error.
      Check.illegalState("Already attached to lifecycleOwner");
   }
}
