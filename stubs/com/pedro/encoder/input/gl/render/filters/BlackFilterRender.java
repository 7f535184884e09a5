// Stands in for RootEncoder's com.pedro.encoder.input.gl.render.filters.BlackFilterRender (GL renderer: draws nothing here).
package com.pedro.encoder.input.gl.render.filters;

/** Draws the picture black. */
public class BlackFilterRender extends BaseFilterRender {
}
