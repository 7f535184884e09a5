// Stands in for RootEncoder's com.pedro.encoder.input.gl.render.filters.BaseFilterRender (GL renderer: draws nothing here).
package com.pedro.encoder.input.gl.render.filters;

/** A filter the GL interface applies to the video; here it only marks which filters are attached. */
public abstract class BaseFilterRender {
}
