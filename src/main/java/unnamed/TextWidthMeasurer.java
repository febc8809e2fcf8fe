package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

/**
 * Visitor that accumulates the total measured width of all text runs.
 */
public final class TextWidthMeasurer extends DelayUtils {

    public final RequestState owner;
    public float width;

    public TextWidthMeasurer(RequestState owner) {
        this.owner = owner;
        this.width = 0;
    }

    // add the width of this run to the running total
    @Override
    public final void onText(String text) {
        // The owner's settings must be TextPaintSettings or the cast throws; only the fill paint
        // is measured.
        this.width += ((TextPaintSettings) owner.settings).fillPaint.measureText(text);
    }
}
