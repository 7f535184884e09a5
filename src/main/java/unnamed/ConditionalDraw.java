/*
 * A draw callback that always draws the wrapped content first. Only when the condition returns
 * true does it paint the outline with the brush on top, flipped horizontally if mirrored is set.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalDraw implements Callback1 {
	public final ZeroArgFunction condition;
	public final boolean mirrored;
	public final ShapeOutline outline;
	public final PaintBrush brush;

	public ConditionalDraw(ZeroArgFunction callback0, boolean z, ShapeOutline shapeOutline, PaintBrush paintBrush) {
		this.condition = callback0;
		this.mirrored = z;
		this.outline = shapeOutline;
		this.brush = paintBrush;
	}

	@Override
	public final Object invoke(Object obj) {
		ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
		contentDrawScope.drawContent();
		DrawScopeState drawScope = contentDrawScope.drawScope;
		if (!((Boolean) this.condition.invoke()).booleanValue()) {
			return Unit.INSTANCE;
		}
		if (this.mirrored) {
			// Scaling by -1 on x around the centre flips the path left to right. For example, a
			// point 10 px right of centre is drawn 10 px left of it.
			long center = drawScope.center();
			DrawScopeState.Context context = drawScope.context;
			long size = context.getSize();
			// The canvas is saved before the flip and restored in finally. This keeps the mirror
			// transform out of later drawing, even if drawPath throws.
			context.getCanvas().save();
			try {
				((MultiTypeWrapper) context.transform).scaleAround(-1.0f, 1.0f, center);
				DrawOps.drawPath(contentDrawScope, this.outline, 0L, 0.0f, this.brush, 46);
			} finally {
				ShadowModifiersKt.restoreAfter(context, size);
			}
		} else {
			DrawOps.drawPath(contentDrawScope, this.outline, 0L, 0.0f, this.brush, 46);
		}
		return Unit.INSTANCE;
	}
}
