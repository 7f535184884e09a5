// Stands in for RootEncoder's com.pedro.common.config.AudioObjectType.
package com.pedro.common.config;

/** MPEG-4 audio object types used in an AudioSpecificConfig. */
public enum AudioObjectType {
    AAC_LC(2), AAC_SBR(5);

    public final int value;

    AudioObjectType(int value) {
        this.value = value;
    }
}
