/*
 * Draws text onto a Canvas either from two prepared StaticLayouts or from a prepared bitmap. The
 * constructor reads line spacing from the theme, derives the stroke and shadow size from screen
 * density, and sets up anti-aliased paints. drawText then paints an optional background box, an
 * edge effect chosen by shadowMode using the secondary layout, and the primary layout on top in
 * fillColor. Layouts, colours, offsets and the bitmap are public fields that must be set before
 * drawing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayoutRenderer {
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public Layout.Alignment alignment;
    public int backgroundColor;
    public int bgPadding;
    public int fillColor;
    public int maxWidth;
    public int offsetX;
    public int offsetY;
    public int shadowColor;
    /**
     * 1 outline, 2 drop shadow, 3 and 4 a pair of opposite offset shadows in white and
     * shadowColor; any other value draws plain text.
     */
    public int shadowMode;
    public int strokeColor;
    public int strokeMode;
    public int gravity;

    public int textHeight;

    public int textWidth;

    /**
     * The text path draws only when both layouts are non-null; the primary is always drawn in
     * fillColor, the secondary only for modes 1, 3 and 4.
     */
    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;

    public int lineCount;
    public CharSequence text;
    public float textScale;
    public float baseline;
    public float positionX;
    public float positionY;
    public float positionZ;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final Paint fillPaint;
    public final float shadowRadius;
    public final float shadowOffset;
    public final float strokeRadius;
    public Bitmap bitmap;
    public Rect bitmapBounds;
    public final Paint bitmapPaint;
    public final TextPaint textPaint;
    public int paddingInner;

    public TextLayoutRenderer(Context context) {
        TypedArray styledAttributes = context.obtainStyledAttributes(null, new int[]{
                android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier
        }, 0, 0);
        // Missing attributes fall back to 0 extra pixels and a 1.0 multiplier.
        this.lineSpacingExtra = (float) styledAttributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = styledAttributes.getFloat(1, 1.0f);
        // recycle() hands the TypedArray back to the framework, so it must come after both reads.
        styledAttributes.recycle();
        // 2 dp rounded to whole pixels: densityDpi 160 gives 2, 420 gives round(5.25) = 5; shadow
        // radius and offset reuse this value.
        this.strokeRadius = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.shadowRadius = this.strokeRadius;
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);

    }

    public final void drawText(Canvas canvas, boolean drawText) {
        // false draws the prepared bitmap scaled into bitmapBounds instead, so bitmap and
        // bitmapBounds must be set for that path.
        if (drawText) {
            StaticLayout primaryLayout = this.primaryLayout;
            StaticLayout secondaryLayout = this.secondaryLayout;
            // If either layout is missing, the text path draws nothing.
            if (!(primaryLayout == null || secondaryLayout == null)) {
                // save and restoreToCount limit the translation to this call, leaving the caller's
                // canvas state unchanged.
                int save = canvas.save();
                canvas.translate((float) this.offsetX, (float) this.offsetY);
                // The box is painted only for a colour with non-zero alpha; it reaches bgPadding
                // past the primary layout's left and right edges and covers its full height.
                if (Color.alpha(this.backgroundColor) > 0) {
                    Paint paint = this.fillPaint;
                    paint.setColor(this.backgroundColor);
                    canvas.drawRect((float) (-this.bgPadding), 0.0f, (float) (primaryLayout.getWidth() + this.bgPadding), (float) primaryLayout.getHeight(), this.fillPaint);
                }
                TextPaint textPaint;
                boolean innerWhite;
                float shadowDistance;
                float outerX;
                int shadowModeInner;
                int shadowModeOuter;
                // Mode 1 draws the secondary layout as a round-joined stroke in shadowColor
                // beneath the main text, forming an outline; the style goes back to FILL before
                // the primary pass.
                if (this.shadowMode == 1) {
                    textPaint = this.textPaint;
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(this.strokeRadius);
                    textPaint.setColor(this.shadowColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    secondaryLayout.draw(canvas);
                } else {
                    shadowDistance = this.shadowRadius;
                    innerWhite = false;
                    // Mode 2 sets a shadow that takes effect when the primary layout is drawn
                    // below, offset shadowOffset right and down.
                    if (this.shadowMode == 2) {
                        textPaint = this.textPaint;
                        outerX = this.shadowOffset;
                        textPaint.setShadowLayer(shadowDistance, outerX, outerX, this.shadowColor);
                    } else if (this.shadowMode == 3 || this.shadowMode == 4) {
                        if (this.shadowMode == 3) {
                            innerWhite = true;
                        }

                        // Mode 3 puts white (-1) on the up-left shadow and shadowColor on the
                        // down-right one; mode 4 swaps them.
                        if (innerWhite) {
                            shadowModeInner = -1;
                        } else {
                            shadowModeInner = this.shadowColor;
                        }

                        if (innerWhite) {
                            shadowModeOuter = this.shadowColor;
                        } else {
                            shadowModeOuter = -1;
                        }

                        // Offsets are half the shadow radius: radius 5 puts the secondary pass's
                        // shadow at (-2.5, -2.5) and leaves (2.5, 2.5) set for the primary pass.
                        shadowDistance /= 2.0F;
                        this.textPaint.setColor(this.fillColor);
                        this.textPaint.setStyle(Paint.Style.FILL);
                        outerX = -shadowDistance;
                        this.textPaint.setShadowLayer(this.shadowRadius, outerX, outerX, shadowModeInner);
                        secondaryLayout.draw(canvas);
                        this.textPaint.setShadowLayer(this.shadowRadius, shadowDistance, shadowDistance, shadowModeOuter);
                    }
                }

                this.textPaint.setColor(this.fillColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                primaryLayout.draw(canvas);
                // textPaint is kept across calls, so the shadow is cleared here; without this a
                // mode 2 to 4 shadow would carry into the next draw.
                this.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(save);
            }

        } else {
            canvas.drawBitmap(this.bitmap, null, this.bitmapBounds, this.bitmapPaint);
        }
    }
}
