/*
 * Unwraps Compose canvases to the platform canvas, and keeps one shared bitmap-less android Canvas
 * as a constant.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas getCanvas(androidx.compose.ui.graphics.Canvas drawingCanvas) {
        return androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(drawingCanvas);
    }
}
