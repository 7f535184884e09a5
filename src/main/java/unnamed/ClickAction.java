package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The click handlers of the settings pages, picked by kind: 2, 7 and 17 open the editor of a new
 * item (the handler takes an item id, null for a new one), 4 exports the diagnostics, 10 and 11 are
 * the About page's link rows.
 */
public final class ClickAction implements TypedZeroArgFunction<Object>, ClickCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickAction(byte kind) {
        this(null, null, null, null, kind);
    }

    public ClickAction(Object handler, byte kind) {
        this(handler, null, null, null, kind);
    }

    public ClickAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            case 7:
            case 17:
                ((OneArgFunction) first).d(null);
                break;
            case 4:
                exportDiagnostics((CoroutineScope) first, (Context) second, (ValueState) third, (ValueState) fourth);
                break;
            default:
                // The About page's link rows (10, 11): the sources give them no target to open.
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes a diagnostics file (app and device, the settings without keys, the crash reports) to the cache on
     * the IO dispatcher, then offers it to the share sheet and marks the export done.
     */
    static void exportDiagnostics(CoroutineScope scope, Context context, ValueState settings, ValueState exported) {
        Object current = settings == null ? null : settings.getValue();
        Function2<Object, Object, Object> block = (ignoredScope, ignoredContinuation) -> {
            File file = writeDiagnostics(context, current);
            Uri uri = FileProvider.getUriForFile(context, "app.brix.fileprovider", file);
            // The share runs on the main thread (SuspendWork 7), which then marks the export done.
            return BuildersKt.withContext(Dispatchers.getMain(), new SuspendWork(context, uri, exported, null, (byte) 7),
                    (kotlin.coroutines.Continuation<Object>) ignoredContinuation);
        };
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    static File writeDiagnostics(Context context, Object settings) {
        File dir = new File(context.getCacheDir(), "diagnostics");
        dir.mkdirs();
        File file = new File(dir, "diagnostics_" + CrashReports.timestampFormat.format(new Date()) + ".txt");
        StringBuilder sb = new StringBuilder("=== Brix diagnostics ===\n");
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("app: ").append(info.versionName).append(" (").append(info.getLongVersionCode()).append(")\n");
        } catch (Exception e) {
            sb.append("app: unknown\n");
        }
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        sb.append("android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        if (settings != null) {
            sb.append("\n=== settings ===\n");
            try {
                // The settings as the share link "without keys" has them: no stream key or secret.
                sb.append(SettingsLinkJson.a.b((SerializerMarker) SharedConfig.Companion.serializer(), CompositeAction.sharedConfig((AppSettings) settings, false)));
            } catch (RuntimeException e) {
                sb.append("unavailable: ").append(e);
            }
            sb.append('\n');
        }
        List<?> crashes = CrashReports.listCrashFiles(context);
        for (Object crash : crashes) {
            File f = (File) crash;
            sb.append("\n=== ").append(f.getName()).append(" ===\n");
            try {
                sb.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                sb.append("unreadable: ").append(e.getMessage()).append('\n');
            }
        }
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(sb.toString());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        return file;
    }
}
