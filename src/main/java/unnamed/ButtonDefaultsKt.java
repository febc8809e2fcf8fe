/*
 * Supplies default button paddings, minimum sizes and color sets, reading the current palette from
 * the composer whenever the caller leaves a color to its default. buttonColors fills each color
 * whose bit is set in mask0 and keeps the caller's value otherwise. disabledButtonColors builds a
 * set with a transparent background. Both return a ButtonColors holding four packed colors.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.DpSize;

public abstract class ButtonDefaultsKt {
    public static final DpSize buttonPadding = new DpSize(16.0f, 8.0f, 16.0f, 8.0f);

    public static final float minWidth = 64.0f;
    public static final DpSize textButtonPadding = new DpSize(8.0f, 8.0f, 8.0f, 8.0f);
    public static final float minHeight = 36.0f;

    /**
     * Bit 1 of mask0 defaults the container color, bit 2 the content color, bit 4 the disabled
     * container and bit 8 the disabled content. For example, mask0 = 3 takes primary and its
     * matching content color, but keeps both disabled colors as passed.
     */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int mask, int mask0) {
        if ((mask0 & 1) != 0) {
            containerColor = ((Colors) ((ComposerImpl) composer).consume(ColorsKt.LocalColors)).primary();
        }
        // This runs after the container step, so a defaulted content color is derived from the
        // defaulted container rather than from the raw argument.
        if ((mask0 & 2) != 0) {
            contentColor = ColorsKt.contentColorFor(containerColor, composer);
        }
        if ((mask0 & 4) != 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // onSurface at 12% alpha is composited over surface to give the disabled background.
            disabledContainerColor = ComposeColors.compositeOver(PackedColor.withAlpha(((Colors) composerImpl.consume(ColorsKt.LocalColors)).onSurface(), 0.12f), ((Colors) composerImpl.consume(ColorsKt.LocalColors)).surface());
        }
        if ((mask0 & 8) != 0) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            long genericBackgroundColor = ((Colors) composerImpl2.consume(ColorsKt.LocalColors)).onSurface();
            long onSurface = ((PackedColor) composerImpl2.consume(TypeRegistry.contentColorLocal)).value;
            if (((Colors) composerImpl2.consume(ColorsKt.LocalColors)).isLight()) {
                ComposeColors.luminance(onSurface);
            } else {
                ComposeColors.luminance(onSurface);
            }
            disabledContentColor = PackedColor.withAlpha(genericBackgroundColor, 0.38f);
        }

        return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /**
     * Both the background and the disabled background are transparent. The content color is
     * primary when bit 2 of mask is set, and the given color otherwise. Disabled content is
     * onSurface at 38% alpha.
     */
    public static ButtonColors disabledButtonColors(long color, Composer composer, int mask) {
        long containerColor = PackedColor.TRANSPARENT;
        long contentColor = (mask & 2) != 0 ? ((Colors) ((ComposerImpl) composer).consume(ColorsKt.LocalColors)).primary() : color;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long disabledColor = ((Colors) composerImpl.consume(ColorsKt.LocalColors)).onSurface();
        long onSurface = ((PackedColor) composerImpl.consume(TypeRegistry.contentColorLocal)).value;
        if (((Colors) composerImpl.consume(ColorsKt.LocalColors)).isLight()) {
            ComposeColors.luminance(onSurface);
        } else {
            ComposeColors.luminance(onSurface);
        }

        return new ButtonColors(containerColor, contentColor, containerColor, PackedColor.withAlpha(disabledColor, 0.38f));
    }
}
