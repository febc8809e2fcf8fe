/*
 * Draws a border or fill around content inside a draw scope, as a one-argument Kotlin lambda
 * returning Unit. The content is always drawn first, so whatever follows paints over it. One of
 * three paths is then chosen: a full rounded-rectangle fill, a clipped fill when the corner radius
 * is smaller than half the stroke, or a stroked rounded rectangle.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawShadowBlock extends Lambda implements Function1 {
   public final boolean fillAll;
   public final ValueCallback2 brush;
   public final long cornerRadius;
   public final float halfStroke;
   public final float strokeWidth;
   public final long topLeft;
   public final long borderSize;
   public final StrokePaintStyle stroke;

   public DrawShadowBlock(boolean fillAll, BrushValue brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, StrokePaintStyle stroke) {
      super(1);
      this.fillAll = fillAll;
      this.brush = brush;
      this.cornerRadius = cornerRadius;
      this.halfStroke = halfStroke;
      this.strokeWidth = strokeWidth;
      this.topLeft = topLeft;
      this.borderSize = borderSize;
      this.stroke = stroke;
   }

   @Override
   public final Object invoke(Object scope) {
      DelegatingDrawScope drawScope = (DelegatingDrawScope) scope;
      // Content goes first so the border or fill lands on top of it.
      drawScope.drawContent();
      AndroidDrawScope canvasScope = drawScope.canvasDrawScope;
      // The whole area is filled with the brush, with no inset or stroke.
      if (fillAll) {
         DrawHelpers.drawRoundRect(drawScope, this.brush, 0L, 0L, this.cornerRadius, null, 246);
      } else {
         long cornerRadius = this.cornerRadius;
         // x component of the packed corner radius
         float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
         float halfStroke = this.halfStroke;
         // Example: radiusX 2 and halfStroke 4 take this branch; a stroke this wide around such
         // tight corners is drawn as a clipped fill instead.
         if (radiusX < halfStroke) {
            float inset = this.strokeWidth;
            float right = PackedSize.getWidth(canvasScope.getSize()) - this.strokeWidth;
            float bottom = PackedSize.getHeight(canvasScope.getSize()) - this.strokeWidth;
            ValueCallback2 brush = this.brush;
            long radius = this.cornerRadius;
            ClientServices drawContext = canvasScope.drawContext;
            // The size is saved because the finally block must put it back together with the
            // canvas state, even if clipping or drawing throws.
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();

            try {
               ((ClientServices) ((TargetHolder) drawContext.wrapper).target).getCanvas().clipRect(inset, inset, right, bottom, 0);
               DrawHelpers.drawRoundRect(drawScope, brush, 0L, 0L, radius, null, 246);
            } finally {
               drawContext.getCanvas().restore();
               drawContext.setSize(previousSize);
            }
         } else {
            // The radius passed to the stroke is derived from the original radius and halfStroke.
            long shrunkRadius = ObjectReader.scaleOffset(cornerRadius, halfStroke);
            StrokePaintStyle stroke = this.stroke;
            // The stroke is positioned by topLeft and sized by borderSize.
            DrawHelpers.drawRoundRect(drawScope, this.brush, topLeft, borderSize, shrunkRadius, stroke, 208);
         }
      }

      return Unit.INSTANCE;
   }
}
