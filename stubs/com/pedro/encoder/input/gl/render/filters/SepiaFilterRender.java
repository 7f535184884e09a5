// Stands in for RootEncoder's com.pedro.encoder.input.gl.render.filters.SepiaFilterRender (GL renderer: draws nothing here).
package com.pedro.encoder.input.gl.render.filters;

/** Draws the picture in sepia. */
public class SepiaFilterRender extends BaseFilterRender {
}
