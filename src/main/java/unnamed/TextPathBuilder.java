/*
 * Walks SVG text content in one of two modes set by the constructor: one adds glyph outlines to a
 * Path, the other grows a RectF to the text's bounds. Each text run is drawn or measured at the
 * cursor (currentX, currentY). currentX then moves right by the run's measured width, so runs line
 * up left to right. handleElement returns false for text-path elements in both modes and true for
 * all other elements. In bounds mode it first adds the referenced path's bounds.
 */
package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextPathBuilder extends DelayUtils {
    // 0 collects glyph outlines into a Path, 1 collects text bounds into a RectF
    public final int kind;
    public float currentX;
    public final float currentY;
    public final Object path;
    public final RequestState policy;

    /**
     * Bounds mode starts with an empty RectF; runs and referenced paths are later unioned into it.
     */
    public TextPathBuilder(RequestState policy, float currentX, float currentY) {
        kind = 1;
        this.policy = policy;
        path = new RectF();
        this.currentX = currentX;
        this.currentY = currentY;
    }

    @Override
    public final boolean handleElement(TextContentElement textContentElement) {
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                return !(textContentElement instanceof TextPathElement);
            default:
                if (textContentElement instanceof TextPathElement) {
                    TextPathElement textPathElement = (TextPathElement) textContentElement;
                    // The href must resolve to a path element; an unresolved reference adds
                    // nothing.
                    SvgObject referenced = textContentElement.document.resolveIri(textPathElement.href);
                    if (referenced != null) {
                        PathElement pathElement = (PathElement) referenced;
                        PathConverter converter = new PathConverter(pathElement.pathData);
                        Matrix transform = pathElement.transform;
                        Path outline = converter.path;
                        // The path's own transform is applied before measuring, so the bounds
                        // cover the transformed shape.
                        if (transform != null) {
                            outline.transform(transform);
                        }
                        RectF bounds = new RectF();
                        outline.computeBounds(bounds, true);
                        ((RectF) this.path).union(bounds);
                    }
                } else {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final void processText(String text) {
        int kind = this.kind;
        Object target = this.path;
        RequestState policy = this.policy;
        switch (kind) {
            case 0:
                {
                    // In outline mode, invisible text adds no outline but still moves the cursor
                    // below.
                    if (policy.isVisible()) {
                        Path glyphPath = new Path();
                        ((TextPaintSettings) policy.state).fillPaint.getTextPath(text, 0, text.length(), this.currentX, currentY, glyphPath);
                        ((Path) target).addPath(glyphPath);
                    }
                    float cursor = this.currentX;
                    // For example, a cursor at 10 and a run 42 wide leave the cursor at 52.
                    this.currentX = ((TextPaintSettings) policy.state).fillPaint.measureText(text) + cursor;
                    return;
                }
            default:
                {
                    if (policy.isVisible()) {
                        // getTextBounds gives a box relative to the text origin, so the box is
                        // shifted to the cursor before the union.
                        Rect rect = new Rect();
                        ((TextPaintSettings) policy.state).fillPaint.getTextBounds(text, 0, text.length(), rect);
                        RectF bounds = new RectF(rect);
                        bounds.offset(this.currentX, currentY);
                        ((RectF) target).union(bounds);
                    }
                    float cursor = this.currentX;
                    this.currentX = ((TextPaintSettings) policy.state).fillPaint.measureText(text) + cursor;
                    return;
                }
        }
    }

    /**
     * Outline mode: glyph outlines are appended to the caller's Path.
     */
    public TextPathBuilder(RequestState policy, float currentX, float currentY, Path path) {
        kind = 0;
        this.policy = policy;
        this.currentX = currentX;
        this.currentY = currentY;
        this.path = path;
    }
}
