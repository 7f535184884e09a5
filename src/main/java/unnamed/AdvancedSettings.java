package unnamed;

import app.brix.core.AdvancedSettings$$serializer;

/** Advanced switches: record the stream locally, write the debug log. */
public final class AdvancedSettings {
    public static final Companion Companion = new Companion();

    public final boolean recordStream;
    public final boolean debugLog;

    public AdvancedSettings(boolean recordStream, boolean debugLog) {
        this.recordStream = recordStream;
        this.debugLog = debugLog;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default (false). */
    public AdvancedSettings(int seen, boolean recordStream, boolean debugLog) {
        this((seen & 1) != 0 && recordStream, (seen & 2) != 0 && debugLog);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdvancedSettings && ((AdvancedSettings) other).recordStream == recordStream
                && ((AdvancedSettings) other).debugLog == debugLog;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(recordStream) * 31 + Boolean.hashCode(debugLog);
    }

    @Override
    public String toString() {
        return "AdvancedSettings(recordStream=" + recordStream + ", debugLog=" + debugLog + ")";
    }

    /** Gives the serializer of AdvancedSettings. */
    public static final class Companion {
        public KSerializer serializer() {
            return AdvancedSettings$$serializer.INSTANCE;
        }
    }
}
