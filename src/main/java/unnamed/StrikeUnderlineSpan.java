/*
 * Text span that sets the paint's underline and strikethrough flags from the two booleans given at
 * construction, overriding whatever the paint had.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeUnderlineSpan extends CharacterStyle {
    public final boolean underlined;
    public final boolean strikethrough;

    public StrikeUnderlineSpan(boolean underlined, boolean strikethrough) {
        super();
        this.underlined = underlined;
        this.strikethrough = strikethrough;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(this.underlined);
        paint.setStrikeThruText(this.strikethrough);
    }
}
