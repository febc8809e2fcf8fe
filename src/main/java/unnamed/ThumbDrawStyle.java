/*
 * Mutable holder of drawing and animation settings: colors, stroke, corner radii, padding, shadow,
 * angles, scale, pivot, repeat and timing. The constructor sets defaults, and fields it skips
 * start at Java zero values.
 */
package unnamed;

import android.graphics.RectF;

public final class ThumbDrawStyle {
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean animating;
    public boolean enabled;
    public boolean clipped;
    public int repeatCount;
    public int repeatMode;
    public long duration;
    public long startTime;
    public long endTime;
    public final float[] cornerRadii;
    public final int[] padding;
    public int shadowColor;
    public int shadowAlpha;
    public int startAngle;
    public int sweepAngle;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public boolean visible;

    public ThumbDrawStyle() {
        // Four corner radii and four padding values, all zero until set; the arrays are final but
        // their contents are writable.
        this.cornerRadii = new float[4];
        this.padding = new int[4];
        this.shadowColor = -1;
        this.shadowAlpha = 1291845631;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotX = 0.5f;
        this.pivotY = 20.0f;
        this.visible = true;
        this.enabled = true;
        this.clipped = true;
        // Repeat count starts at -1 and repeat mode at 1.
        this.repeatCount = -1;
        this.repeatMode = 1;
        this.duration = 1000L;
        new RectF();
    }

}
