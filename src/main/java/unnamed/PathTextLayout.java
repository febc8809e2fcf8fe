/*
 * A text run that draws strings along a Path, on the canvas held by a RequestState. After each
 * string it advances its horizontal offset by the string's width, so successive drawText calls
 * continue along the same path.
 */
package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathTextLayout extends TextRun {
    public final Path path;
    public final RequestState context;

    /**
     * Passes offset and 0.0f to TextRun. drawText reads the position back from x and y.
     */
    public PathTextLayout(RequestState requestState, Path path, float offset) {
        super(requestState, offset, 0.0f);
        this.context = requestState;
        this.path = path;
    }

    @Override
    public final void drawText(String str) {
        RequestState requestState = this.context;
        Canvas canvas = (Canvas) requestState.canvas;
        // When shouldRender is false nothing is drawn, but x still advances, which keeps later
        // runs in place.
        if (requestState.shouldRender()) {
            // fakeBold draws with the fill paint and underlined draws with the stroke paint. With
            // both set, the string is drawn twice at the same offsets, and the advance is always
            // measured with the fill paint.
            if (((TextPaintSettings) requestState.state).fakeBold) {
                float hOffset = this.x;
                float vOffset = this.y;
                Paint paint = ((TextPaintSettings) requestState.state).fillPaint;
                canvas.drawTextOnPath(str, this.path, hOffset, vOffset, paint);
            }
            if (((TextPaintSettings) requestState.state).underlined) {
                float hOffset = this.x;
                float vOffset = this.y;
                Paint paint = ((TextPaintSettings) requestState.state).strokePaint;
                canvas.drawTextOnPath(str, this.path, hOffset, vOffset, paint);
            }
        }
        // Advance along the path by the width of the drawn text.
        this.x = ((TextPaintSettings) this.context.state).fillPaint.measureText(str) + this.x;
    }
}
