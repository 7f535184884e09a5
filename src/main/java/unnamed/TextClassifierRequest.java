package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** Asks for a text classification session for one text widget; the session is kept once made. */
public final class TextClassifierRequest {
    public final Context context;
    public final ViewKind viewKind;
    public TextClassifier session;

    public TextClassifierRequest(Context context, ViewKind viewKind) {
        this.context = context;
        this.viewKind = viewKind;
    }
}
