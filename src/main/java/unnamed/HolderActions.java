package unnamed;

/** Actions on an embedded view holder. */
public final class HolderActions {
    private HolderActions() {
    }

    /** Gives the holder's view up: it is taken out of the holder and its saved state unregistered. */
    public static void release(EmbeddedViewHolder holder) {
        holder.removeAllViews();
        if (holder.registryEntry != null) {
            holder.registryEntry.unregister();
            holder.registryEntry = null;
        }
    }
}
