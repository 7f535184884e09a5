/*
 * Draws shapes, paths and images onto the canvas held in drawState, reusing two lazily created
 * paints, one for fill and one for stroke. Color draws go through configureDrawPaint and brush or
 * image draws through configurePaint. Both get a paint from resolvePaint and then change only the
 * properties that differ from the request, so a paint keeps its settings from one call to the
 * next. Positions and sizes arrive as longs packing two float bit patterns, x in the high 32 bits
 * and y in the low 32.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintingDrawScope implements DrawingScope {
   /**
    * Created on the first fill draw and reused afterwards, so settings left by one draw stay until
    * another call overwrites them.
    */
   public PaintHolder fillPaint;
   /**
    * Shared by stroked shapes and drawLine, so width, cap, miter and join set by one persist into
    * the next.
    */
   public PaintHolder strokePaint;
   public final DrawParams drawState;
   public final DataHolder drawContext;

   /**
    * Starts with the default density, left-to-right direction, an empty canvas and size 0; drawing
    * before another canvas is set goes to EmptyCanvas.
    */
   public PaintingDrawScope() {
      DensityInfo defaultDensity = BoundaryReflection.defaultDensity;
      DrawParams state = new DrawParams();
      state.density = defaultDensity;
      state.layoutDirection = LayoutDirection.Ltr;
      state.canvas = EmptyCanvas.INSTANCE;
      state.size = 0L;
      this.drawState = state;
      this.drawContext = new DataHolder(this);
   }

   /**
    * Prepares the resolved paint for a plain color. It sets the color, clears any shader and color
    * filter, applies the blend mode, and turns filtering on at quality 1 if bitmap filtering is
    * off.
    */
   public static PaintHolder configureDrawPaint(PaintingDrawScope scope, long color, DrawStyle style, int blendMode) {
      PaintHolder holder = scope.resolvePaint(style);
      Paint paint = (Paint)holder.paint;
      long currentColor = PaintCompat.INSTANCE.getColor(paint);
      int marker = ColorConstants.INIT_MARKER;
      if (!ColorValue.equalsValue(currentColor, color)) {
         holder.setColor(color);
      }

      // A shader left from a brush draw would paint in place of the solid color, so it is removed.
      if ((Shader)holder.shader != null) {
         holder.setShader((Shader)null);
      }

      if (!Intrinsics.areEqual((ColorFilterSpec)holder.colorFilter, (Object)null)) {
         holder.setColorFilter((ColorFilterSpec)null);
      }

      if (holder.blendMode != blendMode) {
         holder.setBlendMode(blendMode);
      }

      // Filtering is only switched on here, never off.
      if (paint.isFilterBitmap()) {
         return holder;
      }

      holder.setFilterQuality(1);
      return holder;
   }

   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
      DrawCanvas canvas = this.drawState.canvas;
      // Unpacks topLeft: for example, packed floats 10 and 20 give left 10 and top 20. A size of
      // 30 by 40 then gives right 40 and bottom 60.
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
      canvas.drawArc(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 0xffffffffL)), startAngle, sweepAngle, configureDrawPaint(this, color, style, 3));
   }

   @Override
   public final DataHolder getDrawContext() {
      return this.drawContext;
   }

   @Override
   public final void drawRect(long color, long topLeft, long size, int blendMode) {
      DrawCanvas canvas = this.drawState.canvas;
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
      canvas.drawRect(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 0xffffffffL)), configureDrawPaint(this, color, FillStyle.INSTANCE, blendMode));
   }

   public final void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
      // With no brush, configurePaint uses the default color at the given alpha, with blend mode
      // 3.
      this.drawState.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, configurePaint((Brush)null, FillStyle.INSTANCE, alpha, colorFilter, 3, filterQuality));
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
      // Configures the shared stroke paint here rather than through resolvePaint, taking width and
      // cap from the arguments.
      PaintHolder holder = this.strokePaint;
      if (holder == null) {
         holder = FlowBuilder.newPaint();
         holder.setStyle(1);
         this.strokePaint = holder;
      }

      Paint paint = (Paint)holder.paint;
      long currentColor = PaintCompat.INSTANCE.getColor(paint);
      int marker = ColorConstants.INIT_MARKER;
      if (!ColorValue.equalsValue(currentColor, color)) {
         holder.setColor(color);
      }

      if ((Shader)holder.shader != null) {
         holder.setShader((Shader)null);
      }

      if (!Intrinsics.areEqual((ColorFilterSpec)holder.colorFilter, (Object)null)) {
         holder.setColorFilter((ColorFilterSpec)null);
      }

      if (holder.blendMode != 3) {
         holder.setBlendMode(3);
      }

      if (paint.getStrokeWidth() != strokeWidth) {
         holder.setStrokeWidth(strokeWidth);
      }

      // Miter 4 and join 0 are forced, overriding any values a previous StrokeStyle left on the
      // shared paint.
      if (paint.getStrokeMiter() != 4.0F) {
         paint.setStrokeMiter(4.0F);
      }

      if (holder.getStrokeCap() != cap) {
         holder.setStrokeCap(cap);
      }

      if (holder.getStrokeJoin() != 0) {
         holder.setStrokeJoin(0);
      }

      if (!paint.isFilterBitmap()) {
         holder.setFilterQuality(1);
      }

      this.drawState.canvas.drawLine(start, end, holder);
   }

   @Override
   public final float getDensity() {
      return this.drawState.density.getDensity();
   }

   public final void drawPathWithColor(DrawPath path, long color, DrawStyle style) {
      this.drawState.canvas.drawPath(path, configureDrawPaint(this, color, style, 3));
   }

   /**
    * With a brush, the brush applies itself to the paint using alpha and the current size. Without
    * one, the shader is cleared and the color reset to DEFAULT_COLOR before alpha is set. Color
    * filter, blend mode and filter quality are then updated only when they differ.
    */
   public final PaintHolder configurePaint(Brush brush, DrawStyle style, float alpha, ColorFilterSpec colorFilter, int blendMode, int filterQuality) {
      PaintHolder holder = this.resolvePaint(style);
      Paint paint = (Paint)holder.paint;
      if (brush != null) {
         ((BrushBase) brush).applyTo(alpha, this.getSize(), holder);
      } else {
         if ((Shader)holder.shader != null) {
            holder.setShader((Shader)null);
         }

         long currentColor = PaintCompat.INSTANCE.getColor(paint);
         long defaultColor = ColorConstants.DEFAULT_COLOR;
         if (!ColorValue.equalsValue(currentColor, defaultColor)) {
            holder.setColor(defaultColor);
         }

         // Paint alpha is 0..255, so it is scaled to 0..1 to compare: stored alpha 128 gives about
         // 0.502, so a requested 0.5 triggers setAlpha.
         if ((float)paint.getAlpha() / 255.0F != alpha) {
            holder.setAlpha(alpha);
         }
      }

      if (!Intrinsics.areEqual((ColorFilterSpec)holder.colorFilter, colorFilter)) {
         holder.setColorFilter(colorFilter);
      }

      if (holder.blendMode != blendMode) {
         holder.setBlendMode(blendMode);
      }

      // Bitmap filtering on counts as 1 and off as 0; the setter runs only when that differs from
      // filterQuality.
      if ((paint.isFilterBitmap() ? 1 : 0) == filterQuality) {
         return holder;
      }

      holder.setFilterQuality(filterQuality);
      return holder;
   }

   /**
    * FillStyle selects the fill paint (style 0). A StrokeStyle selects the stroke paint (style 1)
    * and copies its width, cap, miter and join, each only when changed.
    */
   public final PaintHolder resolvePaint(DrawStyle style) {
      if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
         PaintHolder holder = this.fillPaint;
         if (holder == null) {
            holder = FlowBuilder.newPaint();
            holder.setStyle(0);
            this.fillPaint = holder;
         }
         return holder;
      }

      if (style instanceof StrokeStyle) {
         PaintHolder holder = this.strokePaint;
         if (holder == null) {
            holder = FlowBuilder.newPaint();
            holder.setStyle(1);
            this.strokePaint = holder;
         }

         Paint paint = (Paint)holder.paint;
         StrokeStyle stroke = (StrokeStyle)style;
         if (paint.getStrokeWidth() != stroke.width) {
            holder.setStrokeWidth(stroke.width);
         }

         if (holder.getStrokeCap() != stroke.cap) {
            holder.setStrokeCap(stroke.cap);
         }

         if (paint.getStrokeMiter() != stroke.miter) {
            paint.setStrokeMiter(stroke.miter);
         }

         if (holder.getStrokeJoin() == stroke.join) {
            return holder;
         }

         holder.setStrokeJoin(stroke.join);
         return holder;
      }

      // Any DrawStyle other than FillStyle or StrokeStyle ends up here.
      Check.noBranchMatched();
      return null;
   }

   public final void drawPathWithBrush(DrawPath path, Brush brush, float alpha, DrawStyle style, int blendMode) {
      // Always passes no color filter and filter quality 1.
      this.drawState.canvas.drawPath(path, configurePaint(brush, style, alpha, (ColorFilterSpec)null, blendMode, 1));
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.drawState.layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.drawState.density.getFontScale();
   }

   public final void drawCircle(long color, float radius, long center, DrawStyle style) {
      this.drawState.canvas.drawCircle(radius, center, configureDrawPaint(this, color, style, 3));
   }

   public final void drawImage(ImageSource image, long offset, float alpha, ColorFilterSpec colorFilter) {
      this.drawState.canvas.drawImage(image, offset, configurePaint((Brush)null, FillStyle.INSTANCE, alpha, colorFilter, 3, 1));
   }

   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
      DrawCanvas canvas = this.drawState.canvas;
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
      // cornerRadius is packed the same way: x radius in the high bits, y radius in the low bits.
      canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 0xffffffffL)), Float.intBitsToFloat((int)(cornerRadius >> 32)), Float.intBitsToFloat((int)(cornerRadius & 0xffffffffL)), configureDrawPaint(this, color, style, 3));
   }
}
