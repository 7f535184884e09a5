// Stands in for RootEncoder's com.pedro.common.SpsH264Parser.
package com.pedro.common;

/** Reads profile, constraint flags and level from an H.264 SPS NAL unit given without start code. */
public final class SpsH264Parser {
    public int profileIdc;
    public int profileCompatibility;
    public int levelIdc;

    /** sps starts with the NAL header byte; profile, constraint byte and level follow it. */
    public void parse(byte[] sps) {
        if (sps.length < 4) throw new IllegalArgumentException("SPS too short: " + sps.length);
        profileIdc = sps[1] & 0xFF;
        profileCompatibility = sps[2] & 0xFF;
        levelIdc = sps[3] & 0xFF;
    }
}
