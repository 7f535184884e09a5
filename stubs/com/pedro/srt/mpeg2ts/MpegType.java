// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.MpegType.
package com.pedro.srt.mpeg2ts;

/** What a group of TS packets carries. */
public enum MpegType {
    VIDEO, AUDIO, PSI
}
