package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** A menu click: kind 2 opens a classification's intent; kind 3 runs a suspending menu action in a scope. */
public final class TextMenuClickLauncher implements ZeroArgFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TextMenuClickLauncher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            Intent intent = ((TextClassification) second).getIntent();
            if (intent != null) {
                ((Context) first).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            BuildersKt.launch((CoroutineScope) first, Dispatchers.getMain(), CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) second);
        }
        return Unit.INSTANCE;
    }
}
