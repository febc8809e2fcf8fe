package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas getCanvas(DrawingCanvas drawingCanvas) {
        return ((PlatformCanvas) drawingCanvas).canvas;
    }
}
