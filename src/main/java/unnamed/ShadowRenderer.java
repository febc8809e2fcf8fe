/*
 * Holds paints and gradient stops for a shadow that fades from a start color through a middle
 * color to full transparency.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] cornerColors;
    public static final float[] cornerPositions;
    public static final int[] edgeColors;
    public static final float[] edgePositions;
    public final Path cornerPath = new Path();
    public final Paint transparentPaint;
    public final Paint shadowPaint;
    public final Paint edgePaint;
    public final Paint cornerPaint;
    public int startShadowColor;
    public int midShadowColor;
    public int endShadowColor;

    static {
        // The color arrays start empty. Edges get three stops at 0, 0.5 and 1; corners get four
        // stops, and the first two share position 0.
        edgeColors = new int[3];
        edgePositions = new float[]{0.0f, 0.5f, 1.0f};
        cornerColors = new int[4];
        cornerPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowRenderer() {
        transparentPaint = new Paint();
        shadowPaint = new Paint();

        // Defaults the shadow to opaque black, 0xFF000000; shadowPaint must already exist because
        // setShadowColor writes to it.
        setShadowColor(-16777216);
        transparentPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; the corner paint copies this paint, so it inherits both
        // dithering and the fill style.
        edgePaint = new Paint(4);
        edgePaint.setStyle(Paint.Style.FILL);
        cornerPaint = new Paint(edgePaint);
    }

    public final void setShadowColor(int color) {
        // Alphas out of 255 are 68 at the start, 20 in the middle and 0 at the end; black becomes
        // 0x44000000, 0x14000000 and fully transparent.
        startShadowColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        midShadowColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        endShadowColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(startShadowColor);
    }
}
