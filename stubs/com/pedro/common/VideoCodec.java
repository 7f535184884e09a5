// Stands in for RootEncoder's com.pedro.common.VideoCodec.
package com.pedro.common;

/** Video codecs a stream can carry. */
public enum VideoCodec {
    H264, H265, AV1, VP8, VP9
}
