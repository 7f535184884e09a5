package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The JSON value serializer as a companion ({@link PlatformSerializerProvider}) caches it, made on first use. */
public final class SerializableModel {
    public static final Lazy cachedSerializer = LazyKt.lazy(() -> JsonElementSerializer.INSTANCE);

    private SerializableModel() {
    }
}
