/*
 * Caches paragraph measurement for one styled string. paragraphFor builds or reuses a
 * ColorCutQuantizer for a layout direction. layout turns it and the constraints into
 * TextLayoutLines, and createTextLayout wraps those lines into a TextLayoutResult. intrinsicWidth
 * memoises the laid-out height for one width. setDensity clears the cached paragraph and results
 * when density or font scale changes. A non-null density must be set before paragraphFor or
 * createTextLayout, since both dereference it.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.collections.EmptyList;

import androidx.compose.ui.text.AnnotatedString;
import androidx.palette.graphics.ColorCutQuantizer;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;
import java.util.Objects;

public final class ParagraphLayoutState {
  public Density density;
  public TextLineOffsetMapper layoutDirection;
  public ColorCutQuantizer paragraph;
  /**
   * The direction the cached paragraph was built for. A different direction forces a rebuild.
   */
  public LayoutDirection cachedLayoutDirection;
  public TextLayoutResult textLayoutResult;
  /**
   * Density and font scale packed together, or UNSPECIFIED when there is no density. setDensity
   * compares against it.
   */
  public long cachedSize;
  /**
   * Together with cachedIntrinsicWidth this forms a one-entry cache; -1 means empty.
   */
  public int cachedWidth;
  public TextStyle textStyle;
  public int minLines;
  public AnnotatedString annotatedString;
  public int cachedIntrinsicWidth;
  public int maxLines;
  /**
   * Used by layout as the line limit handed to TextLayoutLines.
   */
  public int overflow;
  public boolean softWrap;
  public RenderOptions fontFamilyResolver;
  public List placeholders;

  public ParagraphLayoutState(
      AnnotatedString annotatedString,
      TextStyle textStyle,
      RenderOptions fontFamilyResolver,
      int maxLines,
      boolean softWrap,
      int overflow,
      int minLines,
      List list) {
    this.annotatedString = annotatedString;
    this.textStyle = textStyle;
    this.fontFamilyResolver = fontFamilyResolver;
    this.maxLines = maxLines;
    this.softWrap = softWrap;
    this.overflow = overflow;
    this.minLines = minLines;
    this.placeholders = list;
    this.cachedSize = PackedSize.UNSPECIFIED;
    this.cachedWidth = -1;
    this.cachedIntrinsicWidth = -1;
  }

  /**
   * Returns the rounded-up height of a layout whose max width is the argument. Example: width 200
   * lays out at height 41.3 and caches 42, so a second call with 200 returns 42 without a layout.
   * A call with 150 lays out again and replaces the entry. The cache is not keyed on direction.
   */
  public final int intrinsicWidth(int cachedWidth, LayoutDirection layoutDirection) {
    int lastWidth = this.cachedWidth;
    int lastIntrinsicWidth = this.cachedIntrinsicWidth;
    if (cachedWidth == lastWidth && lastWidth != -1) {
      return lastIntrinsicWidth;
    }
    int measured =
        CommandUtil.ceilToInt(
            layout(
                    SpecUtils.createConstraints(0, cachedWidth, 0, Integer.MAX_VALUE),
                    layoutDirection)
                .height);
    this.cachedWidth = cachedWidth;
    this.cachedIntrinsicWidth = measured;
    return measured;
  }

  public final TextLayoutLines layout(long constraints, LayoutDirection layoutDirection) {
    ColorCutQuantizer paraIntr = paragraphFor(layoutDirection);
    long finalConstraints =
        TextLayoutUtils.finalConstraints(
            constraints, this.softWrap, this.maxLines, paraIntr.maxIntrinsicWidth());
    // The limit is forced to 1 when soft wrap is off and maxLines is 2, or when the stored value
    // is below 1. For example, 0 becomes 1, and 5 with soft wrap on stays 5.
    int lineLimit = this.overflow;
    boolean maxLinesFlagSet = this.maxLines == 2;
    boolean softWrap = this.softWrap;
    if (!softWrap && this.maxLines == 2 || lineLimit < 1) {
      lineLimit = 1;
    }
    return new TextLayoutLines(paraIntr, finalConstraints, lineLimit, maxLinesFlagSet);
  }

  public final void setDensity(Density density) {
    long packedValue;
    Density density2 = this.density;
    // A null density packs to UNSPECIFIED, so passing null always differs from a stored density.
    if (density != null) {
      int marker = PackedSize.MARKER;
      packedValue = PackedSize.pack(density.getDensity(), density.getFontScale());
    } else {
      packedValue = PackedSize.UNSPECIFIED;
    }
    // The first density is stored without clearing anything.
    if (density2 == null) {
      this.density = density;
      this.cachedSize = packedValue;
    } else if (density == null || this.cachedSize != packedValue) {
      this.density = density;
      this.cachedSize = packedValue;
      this.paragraph = null;
      this.textLayoutResult = null;
      this.cachedIntrinsicWidth = -1;
      this.cachedWidth = -1;
    }
  }

  public final ColorCutQuantizer paragraphFor(LayoutDirection layoutDirection) {
    ColorCutQuantizer paragraph = this.paragraph;
    // Rebuilds when there is no paragraph, the direction changed, or its fonts report stale.
    if (paragraph == null
        || layoutDirection != this.cachedLayoutDirection
        || paragraph.hasStaleFonts()) {
      this.cachedLayoutDirection = layoutDirection;
      AnnotatedString annotatedString = this.annotatedString;
      TextStyle textStyle =
          BitmapConfigResolver.resolveDefaults(this.textStyle, layoutDirection);
      Density density = this.density;
      // Throws NullPointerException when setDensity has not supplied a density yet.
      density.getClass();
      RenderOptions fontFamilyResolver = this.fontFamilyResolver;
      List list = this.placeholders;
      // Null placeholders are treated as an empty list, both here and in createTextLayout.
      if (list == null) {
        list = EmptyList.INSTANCE;
      }
      paragraph = new ColorCutQuantizer(annotatedString, textStyle, list, density, fontFamilyResolver);
    }
    this.paragraph = paragraph;
    return paragraph;
  }

  public final TextLayoutResult createTextLayout(
      LayoutDirection layoutDirection, long constraints, TextLayoutLines textLayoutLines) {
    AnnotatedString annotatedString = this.annotatedString;
    TextStyle textStyle = this.textStyle;
    List list = this.placeholders;
    if (list == null) {
      list = EmptyList.INSTANCE;
    }
    int overflow = this.overflow;
    boolean softWrap = this.softWrap;
    int maxLines = this.maxLines;
    Density density = this.density;
    Objects.requireNonNull(density);
    TextLayoutInput textLayoutInput =
        new TextLayoutInput(
            annotatedString,
            textStyle,
            list,
            overflow,
            softWrap,
            maxLines,
            density,
            layoutDirection,
            this.fontFamilyResolver,
            constraints);
    // Width is the smaller of the intrinsic max width and the laid-out width. Example: 180.2 and
    // 200 give 181 after rounding up, and height 40.5 gives 41. The size is then clamped to the
    // constraints.
    float minIntrinsicWidth =
        Math.min(textLayoutLines.intrinsics.maxIntrinsicWidth(), textLayoutLines.width);
    return new TextLayoutResult(
        textLayoutInput,
        textLayoutLines,
        SpecUtils.constrain(
            constraints,
            androidx.compose.ui.unit.IntSizeKt.IntSize(
                CommandUtil.ceilToInt(minIntrinsicWidth),
                CommandUtil.ceilToInt(textLayoutLines.height))));
  }
}
