/*
 * Declares minimum and maximum width queries for a density, each with a layout-direction variant.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface TextMeasurePolicy {
  int minWidth(Density density);

  int minWidthConstrained(Density density, LayoutDirection layoutDirection);

  int maxWidth(Density density);

  int maxWidthConstrained(Density density, LayoutDirection layoutDirection);
}
