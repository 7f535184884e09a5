/*
 * A single function object whose index byte, fixed at construction, selects the default value that
 * invoke produces. Depending on the index, invoke throws for an absent local, returns null or a
 * static singleton, or builds one of these: a fresh state holder with an initial value, an enum or
 * object serializer, a coroutine scope, a descriptor for kotlin.Unit, or the running Java version.
 * The ConfigHolder constructor ignores its argument and selects branch 10. Branches that construct
 * an object build a new one on every call, so callers never share those instances.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import android.graphics.PathMeasure;

import app.brix.MainActivity;
import app.brix.core.QuickButtonSlot$$serializer;

import java.util.List;

public final class CompositionDefaults implements ZeroArgFunction {
    public final byte index;

    public CompositionDefaults(ConfigHolder configHolder) {
        this.index = (byte) 10;
    }

    public CompositionDefaults(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        byte i = this.index;
        int i2 = 1;
        SerialDescriptorImpl serialDescriptorImpl = null;
        // Indices 0 and 4 throw IllegalStateException. Indices 1, 2, 19 and 21 yield null.
        switch (i) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
            case 2:
                return null;
            case 3:
                FlagHolder commonPool = LocalProviders.DEFAULT;
                return ContextKey.defaultValue;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                String cachedLanguageTag = MainActivity.cachedLanguageTag;
                return TlsUtils.newStateHolder(Boolean.FALSE);
            case 6:
                return TlsUtils.newStateHolder(null);
            case 7:
                return SpringSpecs2.INSTANCE;
            case 8:
                AudioRoute[] values = AudioRoute.values();
                values.getClass();
                return new EnumSerializer("app.brix.core.MicSource", values);
            case 9:
                PlaybackScope scope = ConnectionState2.createScope(EmptyCoroutineContext.INSTANCE);
                // A new scope is created on the empty context and attached with a null second
                // argument on each call, so every invoke returns a distinct scope.
                ConnectionState2.attach(scope, null);
                return scope;
            case 10:
                StructureKind structureKind = StructureKind.OBJECT;
                Descriptor[] descriptorArr = new Descriptor[0];
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    // With the name kotlin.Unit and kind OBJECT, the name is not blank. The
                    // ternary yields 0 because i2 is picked only for CLASS, so the test holds and
                    // a descriptor is built with the builder's element count and an empty list of
                    // type descriptors. If either check failed, serialDescriptorImpl would still
                    // be null at the return.
                    if ((structureKind != StructureKind.CLASS ? 0 : i2) == 0) {
                        SerialBuilder serialBuilder = new SerialBuilder("kotlin.Unit");
                        serialDescriptorImpl = new SerialDescriptorImpl("kotlin.Unit", structureKind, serialBuilder.elements.size(), ArrayUtils.asList(descriptorArr), serialBuilder);
                    } else {
                        Check.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Check.fail("Blank serial names are prohibited");
                }
                return serialDescriptorImpl;
            case 11:
                return new ValueTracker(0);
            case 12:
                return TlsUtils.newStateHolder(ServerType.SRTLA);
            case 13:
                return TlsUtils.newStateHolder("");
            case 14:
                return TlsUtils.newStateHolder("");
            case 15:
                return TlsUtils.newStateHolder(Boolean.FALSE);
            case 16:
                return TlsUtils.newStateHolder("");
            case 17:
                return new CounterState();
            case 18:
                return new PathMeasureHolder(new PathMeasure());
            case 19:
                return null;
            case 20:
                DefaultDispatcher commonPool2 = IoDispatcher.INSTANCE;
                return DispatcherDefaults.INSTANCE;
            case 21:
                return null;
            case 22:
                JavaVersion system = JavaVersion.UNKNOWN;
                // If the java.version property is absent, getClass throws NullPointerException
                // here, before the try, so that case is not turned into UNKNOWN.
                String version = System.getProperty("java.version");
                version.getClass();
                try {
                    List split = StringUtils.split(version, new char[]{'-', '_'});
                    // Take "1.8.0_392" as an example: splitting on '-' and '_' gives two parts, so
                    // the result is JavaVersion("1.8.0", 392). "17.0.2" gives one part and so
                    // JavaVersion("17.0.2", -1). A non-numeric second part makes parseInt throw,
                    // and the catch leaves UNKNOWN in place.
                    system = split.size() == 2 ? new JavaVersion((String) split.get(0), Integer.parseInt((String) split.get(1))) : new JavaVersion(version, -1);
                } catch (Throwable th) {
                    // unparsable version: keep UNKNOWN
                }
                return system;
            case 23:
                return TlsUtils.newStateHolder(Boolean.FALSE);
            case 24:
                QuickButtonColumn[] values2 = QuickButtonColumn.values();
                values2.getClass();
                return new EnumSerializer("app.brix.core.QuickButtonColumn", values2);
            case 25:
                return new ObjectSerializer(QuickButtonSlot$$serializer.INSTANCE);
            case 26:
                return SlotAction.Companion.serializer();
            case 27:
                return SlotWidth.Companion.serializer();
            case 28:
                return PlatformSettings.Companion.serializer();
            // The default catches index 29 and any other byte value, negative values included.
            default:
                return QuickButtonColumn.Companion.serializer();
        }
    }
}
