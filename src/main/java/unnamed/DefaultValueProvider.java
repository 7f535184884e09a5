/*
 * Produces one of several values, chosen by the byte given at construction: serializers for enums
 * and data classes, random identifiers, fixed defaults, a dispatcher bound to the main thread, or
 * a failure for a composition local that has no value. The type byte never changes, and each
 * invoke call computes a fresh value for its case. Any type without a case gives null.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.brix.core.BrowserWidgetConfig$$serializer;
import app.brix.core.OverlayConfig$$serializer;
import app.brix.core.Scene$$serializer;
import app.brix.core.SceneWidget$$serializer;
import app.brix.core.ServerProfile$$serializer;
import app.brix.core.StreamPreset$$serializer;
import app.brix.core.StreamProfile$$serializer;

import java.util.UUID;
import app.brix.core.SceneWidget;
import app.brix.core.Scene;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;

public final class DefaultValueProvider implements ZeroArgFunction {
    /**
     * Chooses the switch case in invoke; 0 through 28 have cases and any other value falls through
     * to null.
     */
    public final byte type;

    public DefaultValueProvider(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        Choreographer choreographer;
        byte b = this.type;
        Unit unit = KotlinUnitHolder.a;
        switch (b) {
            case 0:
                StreamMode[] values = StreamMode.values();
                values.getClass();
                return new EnumSerializer("app.brix.core.AbrAlgorithm", values);
            case 1:
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 shifts this to
                // 65536 through 2147483647. So 0 becomes 65536, the top draw becomes
                // Integer.MAX_VALUE, and the result can never overflow or fall below 65536.
                return Integer.valueOf(RandomGenerator.INSTANCE.nextInt(2147418112) + 65536);
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                return StreamMode.Companion.serializer();
            case 4:
                LocalDefault localDefault = LocalDefaults.instance;
                return ComposableSlots.INSTANCE;
            case 5:
                // Cases 5 through 9 pass the name of the missing local to missingLocal and then
                // throw, so none of them ever returns normally.
                CompositionLocals.missingLocal("LocalConfiguration");
                throw null;
            case 6:
                CompositionLocals.missingLocal("LocalContext");
                throw null;
            case 7:
                CompositionLocals.missingLocal("LocalImageVectorCache");
                throw null;
            case 8:
                CompositionLocals.missingLocal("LocalResourceIdCache");
                throw null;
            case 9:
                CompositionLocals.missingLocal("LocalView");
                throw null;
            case 10:
                // Cases 10 and 11 return the UUID object itself, while case 2 returns its string
                // form.
                return UUID.randomUUID();
            case 11:
                return UUID.randomUUID();
            case 12:
                return "DEFAULT_TEST_TAG";
            case 13:
                Object mainDispatcher = MainThreadUiDispatcher.g0;
                // Choreographer.getInstance returns the choreographer of the calling thread, so
                // calling it directly gives the main one only when already running on the main
                // looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // off the main thread the choreographer is fetched by blocking on the main looper
                    DefaultDispatcher defaultDispatcher2 = IoDispatcher.INSTANCE;
                    choreographer = (Choreographer) BoundaryReflection.runBlocking(MainDispatcherShortcut.a, new FrameAwaiter(2, null));
                }
                // Messages posted through an asynchronous handler are not held back by
                // synchronization barriers on the main looper.
                Handler createAsync = Handler.createAsync(Looper.getMainLooper());
                MainThreadUiDispatcher uiDispatcher = new MainThreadUiDispatcher(choreographer, createAsync);
                // The returned value is the dispatcher combined through plus with its f0 value,
                // not the bare dispatcher.
                return uiDispatcher.plus(uiDispatcher.f0);
            case 14:
            case 15:
            case 16:
                // Cases 14 to 16 share this branch and all return Unit.
                return unit;
            case 17:
                // Cases 17 to 23 each wrap one generated data-class serializer in a new
                // SerializerFactory.
                return new SerializerFactory(StreamProfile$$serializer.INSTANCE);
            case 18:
                return new SerializerFactory(ServerProfile$$serializer.INSTANCE);
            case 19:
                return new SerializerFactory(SceneWidget$$serializer.INSTANCE);
            case 20:
                return new SerializerFactory(OverlayConfig$$serializer.INSTANCE);
            case 21:
                return new SerializerFactory(BrowserWidgetConfig$$serializer.INSTANCE);
            case 22:
                return new SerializerFactory(StreamPreset$$serializer.INSTANCE);
            case 23:
                return new SerializerFactory(Scene$$serializer.INSTANCE);
            case 24:
                return ThemeMode.Companion.serializer();
            case 25:
                AudioProcessing[] values2 = AudioProcessing.values();
                values2.getClass();
                return new EnumSerializer("app.brix.core.AudioProcessing", values2);
            case 26:
                return AudioRoute.Companion.serializer();
            case 27:
                return AudioProcessing.Companion.serializer();
            case 28:
                // Case 28 builds a solid brush from the color that colorValue derives from the
                // constant.
                return new SolidColorBrush(DtlsHandshake.colorValue(1308617531));
            default:
                return null;
        }
    }
}
