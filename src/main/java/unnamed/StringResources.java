package unnamed;

import android.content.Context;

/** stringResource: a string of the app's resources, read through the composition's context. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return context(composer).getResources().getString(id);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Object composer) {
        return context(composer).getResources().getString(id, args);
    }

    static Context context(Object composer) {
        return (Context) Composer.of(composer).consume(AndroidLocals.localContext);
    }
}
