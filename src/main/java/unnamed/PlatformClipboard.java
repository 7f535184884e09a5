package unnamed;

import android.content.ClipboardManager;

/** The platform clipboard as a text field reaches it: through the view that owns the field. */
public final class PlatformClipboard {
    public final Owner owner;

    public PlatformClipboard(Owner owner) {
        this.owner = owner;
    }

    /** Gives the clipboard manager of its context. */
    public interface Owner {
        ClipboardManager getClipboardManager();
    }
}
