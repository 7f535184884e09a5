// Stands in for RootEncoder's com.pedro.encoder.input.decoder.BaseDecoder (a device: decodes nothing here).
package com.pedro.encoder.input.decoder;

/** File decoder stand-in; only its stop step is called. */
public class BaseDecoder {
    protected volatile boolean running;

    /** Ends the decode loop. */
    public static void a(BaseDecoder decoder) {
        decoder.running = false;
    }
}
