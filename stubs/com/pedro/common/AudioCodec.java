// Stands in for RootEncoder's com.pedro.common.AudioCodec.
package com.pedro.common;

/** Audio codecs a stream can carry. */
public enum AudioCodec {
    G711, AAC, HE_AAC, OPUS
}
