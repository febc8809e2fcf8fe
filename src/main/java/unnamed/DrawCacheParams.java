/*
 * Gives a density, a layout direction and a long maximum size for drawing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawCacheParams {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getMaxSize();
}
