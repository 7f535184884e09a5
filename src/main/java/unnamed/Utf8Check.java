package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Strict UTF-8 validation of WebSocket text payloads. */
public final class Utf8Check {
    private Utf8Check() {
    }

    /** True when the remaining bytes of payload are well-formed UTF-8; the buffer is not consumed. */
    public static boolean isValid(ByteBuffer payload) {
        try {
            StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(payload.duplicate());
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
