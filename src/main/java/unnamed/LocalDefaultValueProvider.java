/*
 * Default-value supplier for composition locals and holders, with the case picked by a byte index.
 * Cases 0–3, 6 and 7 report that no local was provided; 8 and 14 throw. Cases 4, 5, 16 and any
 * index outside 0–28 return null. The remaining cases return a shared constant or build a fresh
 * object on each call.
 */
package unnamed;

import com.pedro.srt.mpeg2ts.packets.H264Packet;
import com.pedro.srt.mpeg2ts.packets.H265Packet;
import kotlin.Unit;

public final class LocalDefaultValueProvider implements ZeroArgFunction {
    public final byte index;

    /**
     * The index is stored as a byte, so an int above 127 wraps to a negative value and falls
     * through to the default branch.
     */
    public LocalDefaultValueProvider(byte b) {
        this.index = b;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                LayoutKeys.noLocalProvided("LocalHapticFeedback");
                // If the report call returns instead of throwing, throw null raises a
                // NullPointerException. The same holds for every case written this way.
                throw null;
            case 1:
                LayoutKeys.noLocalProvided("LocalInputManager");
                throw null;
            case 2:
                LayoutKeys.noLocalProvided("LocalLayoutDirection");
                throw null;
            case 3:
                LayoutKeys.noLocalProvided("LocalProvidableLocaleList");
                throw null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                LayoutKeys.noLocalProvided("LocalTextToolbar");
                throw null;
            case 7:
                LayoutKeys.noLocalProvided("LocalUriHandler");
                throw null;
            case 8:
                RuntimeErrors.report("Unexpected call to default provider");
                // Reports the unexpected call first, then throws, so the report is recorded even
                // though the caller gets an exception.
                throw new StreamException();
            case 9:
                return Boolean.TRUE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Boolean.FALSE;
            case 12:
                return H264Packet.a();
            case 13:
                return H265Packet.a();
            case 14:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 15:
                FlagHolder flag = FlagDefaults.DEFAULT;
                return EmptyProvider.INSTANCE;
            case 16:
                return null;
            case 17:
                // Each call gives a new 48.0 dimension, not a shared one, and the same is true of
                // cases 23–28.
                return new Dimension(48.0F);
            case 18:
                return DefaultsHolder.value;
            case 19:
                return FallbacksHolder.value;
            case 20:
                return PresetsHolder.value;
            case 21:
                return MapWrapperSerializer.descriptor;
            case 22:
                return SharedHolder.value;
            case 23:
                return new SerializerWrapper(KeyDtoSerializer.INSTANCE);
            case 24:
                return new SerializerWrapper(EntrySerializer.INSTANCE);
            case 25:
                return new SerializerWrapper(ItemSerializer.INSTANCE);
            case 26:
                return new LayoutNodeImpl(3);
            case 27:
                return new IndexPair(0, 0);
            case 28:
                return new SizePair(0, 0);
            // This branch also catches negative indexes.
            default:
                return null;
        }
    }
}
