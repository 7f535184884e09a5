package unnamed;

import app.brix.core.QuickButtonConfig;
import app.brix.core.ServerProfile$$serializer;
import app.brix.core.StreamProfile$$serializer;

import java.util.List;
import java.util.Objects;

/** The part of the settings shared through an import link: stream profiles, servers and quick buttons. */
public final class SharedConfig {
    public static final SharedConfigSerializers Companion = new SharedConfigSerializers();
    /** The list serializers of streamProfiles (0) and serverProfiles (1). */
    public static final Lazy[] CHILD_SERIALIZERS = {Lazies.of(LazyMode.PUBLICATION, () -> new SerializerFactory(StreamProfile$$serializer.INSTANCE)),
            Lazies.of(LazyMode.PUBLICATION, () -> new SerializerFactory(ServerProfile$$serializer.INSTANCE)), null};

    public final List streamProfiles;
    public final List serverProfiles;
    public final QuickButtonConfig quickButtons;

    public SharedConfig(List streamProfiles, List serverProfiles, QuickButtonConfig quickButtons) {
        this.streamProfiles = streamProfiles;
        this.serverProfiles = serverProfiles;
        this.quickButtons = quickButtons;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default (empty lists, no quick buttons). */
    public SharedConfig(int seen, List streamProfiles, List serverProfiles, QuickButtonConfig quickButtons) {
        this((seen & 1) != 0 ? streamProfiles : UnitObject.EMPTY_LIST, (seen & 2) != 0 ? serverProfiles : UnitObject.EMPTY_LIST,
                (seen & 4) != 0 ? quickButtons : null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SharedConfig && streamProfiles.equals(((SharedConfig) other).streamProfiles)
                && serverProfiles.equals(((SharedConfig) other).serverProfiles)
                && Objects.equals(quickButtons, ((SharedConfig) other).quickButtons);
    }

    @Override
    public int hashCode() {
        return Objects.hash(streamProfiles, serverProfiles, quickButtons);
    }

    @Override
    public String toString() {
        return "SharedConfig(streamProfiles=" + streamProfiles + ", serverProfiles=" + serverProfiles + ", quickButtons=" + quickButtons + ")";
    }
}
