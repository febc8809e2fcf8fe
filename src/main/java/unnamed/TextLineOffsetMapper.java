/*
 * Computes height constraints for showing a given number of text lines in a resolved font and
 * density. The first call measures a one-line and a two-line sample paragraph. It caches the
 * height of one line and the extra height that each further line adds, and later calls reuse both
 * values. The result keeps the incoming width bounds and maximum height and sets the minimum
 * height to the computed value.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;

public final class TextLineOffsetMapper {
   public static TextLineOffsetMapper cachedInstance;
   public final ScreenDensity density;
   public final HeadingElement fontFamily;
   public final RenderOptions fontLoader;
   public final LayoutOrientation paragraphStyle;
   public final HeadingElement resolvedFontFamily;
   /**
    * NaN means not yet measured; both fields are filled together on the first paginationOffset
    * call.
    */
   public float lineSpacing = Float.NaN;
   public float baseline = Float.NaN;

   public TextLineOffsetMapper(LayoutOrientation paragraphStyle,
                               HeadingElement fontFamily,
                               ScreenDensity density,
                               RenderOptions fontLoader) {
      this.paragraphStyle = paragraphStyle;
      this.fontFamily = fontFamily;
      this.density = density;
      this.fontLoader = fontLoader;
      this.resolvedFontFamily = StyleResolver.resolveDefaults(fontFamily, paragraphStyle);
   }

   public final long paginationOffset(int lines, long constraints) {
      float baseline = this.baseline;
      float lineSpacing = this.lineSpacing;
      boolean naN = Float.isNaN(baseline);
      int height = 0;
      // measure one and two line samples once and cache the results
      if (naN || Float.isNaN(lineSpacing)) {
         String oneLine = SampleText.ONE_LINE;
         long oneLineConstraints = ConstraintPacker.packDefaults(0, 0, 15);
         baseline = ParagraphFactory.create(oneLine, this.resolvedFontFamily, oneLineConstraints, this.density, this.fontLoader, null, 1, 96).height();
         String twoLines = SampleText.TWO_LINES;
         long twoLineConstraints = ConstraintPacker.packDefaults(0, 0, 15);
         // The two-line height minus the one-line height is what one more line adds.
         lineSpacing = ParagraphFactory.create(twoLines, this.resolvedFontFamily, twoLineConstraints, this.density, this.fontLoader, null, 2, 96).height() - baseline;
         this.baseline = baseline;
         this.lineSpacing = lineSpacing;
      }
      if (lines != 1) {
         // For example, baseline 20, lineSpacing 18 and 3 lines give round(36 + 20) = 56, which a
         // maximum height of 50 cuts to 50; a negative result leaves height at 0.
         int round = Math.round(lineSpacing * (lines - 1) + baseline);
         if (round >= 0) {
            height = round;
         }
         int maxHeight = ConstraintReader.maxHeight(constraints);
         if (height > maxHeight) {
            height = maxHeight;
         }
      } else {
         // A single line keeps the constraints' own minimum height instead of a measured one.
         height = ConstraintReader.minHeight(constraints);
      }
      int maxHeight = ConstraintReader.maxHeight(constraints);
      return ConstraintPacker.pack(ConstraintReader.minWidth(constraints), ConstraintReader.maxWidth(constraints), height, maxHeight);
   }
}
