/*
 * A Paint whose compatMode chooses how alpha and text locales are applied: mode 0 clamps alpha to
 * 0..255 and ignores locale changes, while any other mode passes both straight to Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaCompatPaint extends Paint {
    public final int compatMode;

    public AlphaCompatPaint(int flags, int compatMode) {
        super(flags);
        this.compatMode = compatMode;
    }

    /**
     * Flag 1 is anti-aliasing, and the given Porter-Duff mode becomes the paint's transfer mode.
     */
    public AlphaCompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.compatMode = 0;
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaCompatPaint() {
        super();
        this.compatMode = 0;
    }

    private final void ignoreTextLocales(LocaleList localeList) {}

    @Override
    public void setAlpha(int alpha) {
        switch(this.compatMode) {
            default:
                super.setAlpha(alpha);
                return;
            case 0:
                // Before API 30 the alpha is written into the color's top byte
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    int color = this.getColor();
                    this.setColor(com.airbnb.lottie.utils.MiscUtils.clamp(alpha, 0, 255) << 24 | color & 0xffffff);
                } else {
                    super.setAlpha(com.airbnb.lottie.utils.MiscUtils.clamp(alpha, 0, 255));
                }

            }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch(this.compatMode) {
            default:
                super.setTextLocales(localeList);
                return;
            // Mode 0 returns without a call, so the previous locales stay in place.
            case 0:
        }
    }
}
