// Stands in for RootEncoder's com.pedro.encoder.input.gl.render.filters.GreyScaleFilterRender (GL renderer: draws nothing here).
package com.pedro.encoder.input.gl.render.filters;

/** Draws the picture in grey. */
public class GreyScaleFilterRender extends BaseFilterRender {
}
