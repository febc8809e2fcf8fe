package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Holds the fill and stroke paints together with related rendering state.
 */
public final class TextPaintSettings {
/** Paint used for filling. */
    public final Paint fillPaint;

/** Paint used for stroking (outlining). */
    public final Paint strokePaint;

    public boolean fakeBold;

    public boolean underlined;

    public MutableRect fillEffect;

    public MutableRect strokeEffect;

    public boolean subpixel;

    public final StyleConfig shadowSettings;

    /**
     * Creates a copy of existing text paint settings.
     * @param one The settings object to be cloned.
     */

    public TextPaintSettings(TextPaintSettings one) {
        this.fakeBold = one.fakeBold;
        this.underlined = one.underlined;
        // Each paint gets its own Paint copy, so later changes to this object's paints leave the
        // source's paints untouched.
        this.fillPaint = new Paint(one.fillPaint);
        this.strokePaint = new Paint(one.strokePaint);

        // Effects are copied only when present; a null effect in the source stays null in the
        // copy.
        if (one.fillEffect != null) {
            this.fillEffect = new MutableRect(one.fillEffect);
        }

        if (one.strokeEffect != null) {
            this.strokeEffect = new MutableRect(one.strokeEffect);
        }

        this.subpixel = one.subpixel;

        StyleConfig settings;
        try {
            // If cloning is refused, the copy gets default shadow settings rather than sharing the
            // source's instance.
            settings = (StyleConfig) one.shadowSettings.clone();
        } catch (CloneNotSupportedException e) {
            settings = StyleConfig.createDefault();
        }
        this.shadowSettings = settings;
    }

    /**
     * Initializes default text paint settings with default flags.
     */
    public TextPaintSettings() {
        this.fillPaint = new Paint();
        // Both paints get the same flags, hinting and default typeface; they differ only in fill
        // versus stroke style.
        this.fillPaint.setFlags(193);
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = new Paint();
        this.strokePaint.setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.shadowSettings = StyleConfig.createDefault();
    }
}
