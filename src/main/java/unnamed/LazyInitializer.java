package unnamed;

import app.brix.core.ConnectionPriority$$serializer;

/**
 * Builds the child serializer of one settings field, picked by kind; the models hand it to a
 * {@link LazyValue} so the serializer is made on first use.
 */
public final class LazyInitializer implements ZeroArgFunction {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new EnumSerializer("app.brix.core.SourceType", SourceType.values());
            case 5:
                return new EnumSerializer("app.brix.core.AudioSourceType", AudioSourceType.values());
            case 6:
                return new EnumSerializer("app.brix.core.CameraFacing", CameraFacing.values());
            case 7:
            case 8:
            case 9:
                // Scene's widget, overlay and browser-widget id lists.
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 10:
                return new EnumSerializer("app.brix.core.AudioSource", ProjectionAudioSource.values());
            case 12:
                return new EnumSerializer("app.brix.core.WidgetKind", WidgetKind.values());
            case 15:
                return new EnumSerializer("app.brix.core.ServerType", ServerType.values());
            case 26:
                return new ObjectSerializer(ConnectionPriority$$serializer.INSTANCE);
            default:
                throw new IllegalStateException("No child serializer of kind " + kind);
        }
    }
}
