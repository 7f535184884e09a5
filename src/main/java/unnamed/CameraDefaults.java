package unnamed;

import app.brix.core.CameraDefaults$$serializer;

import java.util.Objects;

/** Camera settings applied when a camera starts. */
public final class CameraDefaults {
    public static final Companion Companion = new Companion();
    /** Only defaultCamera (1) has a non-primitive serializer. */
    public static final Lazy[] childSerializers = {null, Lazies.of(LazyMode.PUBLICATION, () -> CameraFacing.Companion.serializer()),
            null, null, null, null, null};

    public final boolean torchOnStart;
    public final CameraFacing defaultCamera;
    public final boolean stabilization;
    public final boolean opticalStabilization;
    public final boolean mirrorFront;
    public final boolean mirrorFrontInStream;
    public final boolean tapToFocus;

    public CameraDefaults(boolean torchOnStart, CameraFacing defaultCamera, boolean stabilization, boolean opticalStabilization,
            boolean mirrorFront, boolean mirrorFrontInStream, boolean tapToFocus) {
        this.torchOnStart = torchOnStart;
        this.defaultCamera = defaultCamera;
        this.stabilization = stabilization;
        this.opticalStabilization = opticalStabilization;
        this.mirrorFront = mirrorFront;
        this.mirrorFrontInStream = mirrorFrontInStream;
        this.tapToFocus = tapToFocus;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public CameraDefaults(int seen, boolean torchOnStart, CameraFacing defaultCamera, boolean stabilization, boolean opticalStabilization,
            boolean mirrorFront, boolean mirrorFrontInStream, boolean tapToFocus) {
        this((seen & 1) != 0 && torchOnStart, (seen & 2) != 0 ? defaultCamera : CameraFacing.BACK, (seen & 4) != 0 && stabilization,
                (seen & 8) != 0 && opticalStabilization, (seen & 16) == 0 || mirrorFront, (seen & 32) != 0 && mirrorFrontInStream,
                (seen & 64) != 0 && tapToFocus);
    }

    public CameraDefaults() {
        this(0, false, null, false, false, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraDefaults)) {
            return false;
        }
        CameraDefaults that = (CameraDefaults) other;
        return torchOnStart == that.torchOnStart && defaultCamera == that.defaultCamera && stabilization == that.stabilization
                && opticalStabilization == that.opticalStabilization && mirrorFront == that.mirrorFront
                && mirrorFrontInStream == that.mirrorFrontInStream && tapToFocus == that.tapToFocus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(torchOnStart, defaultCamera, stabilization, opticalStabilization, mirrorFront, mirrorFrontInStream, tapToFocus);
    }

    @Override
    public String toString() {
        return "CameraDefaults(torchOnStart=" + torchOnStart + ", defaultCamera=" + defaultCamera + ", stabilization=" + stabilization
                + ", opticalStabilization=" + opticalStabilization + ", mirrorFront=" + mirrorFront + ", mirrorFrontInStream="
                + mirrorFrontInStream + ", tapToFocus=" + tapToFocus + ")";
    }

    /** Gives the serializer of CameraDefaults. */
    public static final class Companion {
        public KSerializer serializer() {
            return CameraDefaults$$serializer.INSTANCE;
        }
    }
}
