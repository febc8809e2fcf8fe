/*
 * Lays out text with a given style, density and options, then packs the laid-out width and height
 * into one IntSize long. measureDefault measures ten capital H letters on one line as a reference
 * size.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.collections.EmptyList;

import android.graphics.text.MeasuredText;

public abstract class TextMeasure {
   public static final String DEFAULT_TEXT = kotlin.text.StringsKt.repeat("H", 10);

   public static final long measureTextWidth(TextStyle modifier, Density density, RenderOptions options, String text, int lines) {
      EmptyList emptyList = EmptyList.INSTANCE;
      // An empty list is passed along with the caller's line limit, and both dimensions go through
      // requireValue before being packed.
      MeasuredText measured = AppUtils3.buildWorkRequest(text, modifier, MeasureSpecs.pack(0, 0, 15), density, options, emptyList, lines, 64);
      return androidx.compose.ui.unit.IntSizeKt.IntSize(CommandUtil.requireValue(measured.layout.getWidth()), CommandUtil.requireValue(measured.getHeight()));
   }

   public static long measureDefault(TextStyle modifier, Density density, RenderOptions options) {
      return measureTextWidth(modifier, density, options, DEFAULT_TEXT, 1);
   }
}
