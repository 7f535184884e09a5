// Stands in for RootEncoder's com.pedro.encoder.utils.CodecUtil.
package com.pedro.encoder.utils;

/** Codec selection settings. */
public final class CodecUtil {
    private CodecUtil() {
    }

    /** Which encoder implementation to force. */
    public enum CodecType {
        HARDWARE, FIRST_COMPATIBLE_FOUND
    }
}
