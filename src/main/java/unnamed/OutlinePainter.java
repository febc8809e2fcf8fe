/*
 * Draws a list-based path onto a Canvas with separate x and y scales.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;

import java.util.List;

public interface OutlinePainter {
    void draw(List path, Canvas canvas, float scaleX, float scaleY);
}
