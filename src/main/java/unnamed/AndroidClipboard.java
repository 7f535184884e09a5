package unnamed;

import android.content.ClipboardManager;

/** The platform clipboard of a view (AndroidClipboard): owner gives the system clipboard manager. */
public final class AndroidClipboard {
    /** Gives the system clipboard manager. */
    public interface Owner {
        ClipboardManager clipboardManager();
    }

    public final Owner owner;

    public AndroidClipboard(Owner owner) {
        this.owner = owner;
    }
}
