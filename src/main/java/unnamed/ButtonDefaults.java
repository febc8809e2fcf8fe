/*
 * Holds fixed button sizes and builds a button's four colors from the current theme inside a
 * Compose composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.DpSize;

public abstract class ButtonDefaults
{
    public static final DpSize ContentPadding;
    public static final float ButtonHeight;
    public static final float IconSize;

    static {
        final float n = 24;
        final float n2 = 16;
        // Built from 24, 8, 24 and 8 in the order the constructor takes them.
        ContentPadding = new DpSize(24, 8, n, 8);
        final float n3 = 8;
        final float n4 = 12;
        final float n5 = 16;
        androidx.compose.foundation.layout.b.b(n2, n3, n, n3);
        androidx.compose.foundation.layout.b.b(n4, n3, n4, n3);
        androidx.compose.foundation.layout.b.b(n4, n3, n5, n3);
        ButtonHeight = 58.0f;
        IconSize = 40.0f;
    }

    /**
     * Bit 0 of n swaps the first color for theme color 20 and bit 1 swaps the second for theme
     * color 10; n = 3 replaces both. The last two colors are always theme color 14 at alpha 0.12
     * and 0.38.
     */
    public static LongQuadruple buttonColors(long ext, long ext2, final Composer composer, int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // startGroup must be matched by the endGroup call before returning so the composition's
        // group structure stays balanced.
        composerImpl.startGroup(-339300779);
        if ((n & 0x1) != 0x0) {
            ext = ThemeColors.color(composerImpl, 20);
        }
        if ((n & 0x2) != 0x0) {
            ext2 = ThemeColors.color(composerImpl, 10);
        }
        final long c = PackedColor.withAlpha(ThemeColors.color(composerImpl, 14), 0.12f);
        final long alpha = PackedColor.withAlpha(ThemeColors.color(composerImpl, 14), 0.38f);
        final LongQuadruple colors = new LongQuadruple(ext, ext2, c, alpha);
        composerImpl.endGroup(false);
        return colors;
    }
}
