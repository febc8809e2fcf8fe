/*
 * Picks colors from the current palette that the composer supplies through the colorsLocal key.
 * resolveContentColor maps a background color to the content color paired with it, falling back to
 * a composer default. tonalElevationColor tints the surface more strongly as elevation grows.
 * contentColorFor turns an int code into an ordinal and returns the palette slot picked by that
 * ordinal.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;
import androidx.compose.runtime.State;

public abstract class ThemeColors {
    /**
     * This is the key passed to the composer's j to fetch the current ColorPalette, built once
     * from DefaultFactories.COLOR_PALETTE when the class loads.
     */
    public static final Descriptor colorsLocal;

    static {
        colorsLocal = new Descriptor(DefaultFactories.COLOR_PALETTE);
    }

    /**
     * Compares the background against the palette colors in a fixed order and returns the "on"
     * partner of the first match. If two slots hold the same value, the earlier one wins: a
     * primaryContainer equal to primary yields onPrimary.
     */
    public static final long resolveContentColor(long background, hw1 composer) {
        pw1 composerImpl = (pw1) composer;
        ColorPalette colors = (ColorPalette) composerImpl.j(colorsLocal);
        long content;
        if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.primary).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onPrimary).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.secondary).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onSecondary).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.tertiary).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onTertiary).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.background).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onBackground).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.error).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onError).getValue()).value;
        } else if (PackedColor.areEqual(background, colors.surface())) {
            content = ((PackedColor) ((State) colors.onSurface).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.surfaceVariant).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onSurfaceVariant).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.primaryContainer).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onPrimaryContainer).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.secondaryContainer).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onSecondaryContainer).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.tertiaryContainer).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onTertiaryContainer).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.errorContainer).getValue()).value)) {
            content = ((PackedColor) ((State) colors.onErrorContainer).getValue()).value;
        } else if (PackedColor.areEqual(background, ((PackedColor) ((State) colors.inverseSurface).getValue()).value)) {
            content = ((PackedColor) ((State) colors.inverseOnSurface).getValue()).value;
        } else {
            // Unset marks that no palette color matched, so the method falls through to the
            // composer default below.
            content = PackedColor.Unset;
        }
        if (content != PackedColor.Unset) {
            return content;
        }
        // No matching palette color: fall back to the current content color.
        return ((PackedColor) composerImpl.j(DefaultHolder2.defaultInstance)).value;
    }

    /**
     * Returns the plain surface color at zero elevation. Otherwise it composites a translucent
     * surfaceTint over the surface.
     */
    public static final long tonalElevationColor(ColorPalette materialColors, float tonalElevation) {
        if (FloatFormatter.areEqual(tonalElevation, 0f)) {
            return materialColors.surface();
        } else {
            // Overlay alpha grows logarithmically with the elevation.
            float alpha = (float)(Math.log((double)(tonalElevation + 1f))) * 4.5f + 2f;
            alpha = alpha / 100f;
            long overlay = PackedColor.withAlpha(((PackedColor)((State)materialColors.surfaceTint).getValue()).value, alpha);
            // The result is the tint at the computed alpha blended onto the surface, so a higher
            // elevation shows more tint.
            return ComposeColors.compositeOver(overlay, materialColors.surface());
        }
    }

    /**
     * A background of 0 makes throw null raise a NullPointerException. Any other code is mapped by
     * StringUtils2.ordinal to a case from 0 to 28, and each case returns that palette slot itself
     * rather than its paired content color.
     */
    public static final long contentColorFor(hw1 composer, int background) {
        if(background == 0) throw null;
        ColorPalette colors = (ColorPalette) ((pw1) composer).j(colorsLocal);
        if(background == 0) throw null;
        switch(StringUtils2.ordinal(background)) {
            case 0:
                return ((PackedColor)((State)colors.background).getValue()).value;
            case 1:
                return ((PackedColor)((State)colors.error).getValue()).value;
            case 2:
                return ((PackedColor)((State)colors.errorContainer).getValue()).value;
            case 3:
                return ((PackedColor)((State)colors.inverseOnSurface).getValue()).value;
            case 4:
                return ((PackedColor)((State)colors.inversePrimary).getValue()).value;
            case 5:
                return ((PackedColor)((State)colors.inverseSurface).getValue()).value;
            case 6:
                return ((PackedColor)((State)colors.onBackground).getValue()).value;
            case 7:
                return ((PackedColor)((State)colors.onError).getValue()).value;
            case 8:
                return ((PackedColor)((State)colors.onErrorContainer).getValue()).value;
            case 9:
                return ((PackedColor)((State)colors.onPrimary).getValue()).value;
            case 10:
                return ((PackedColor)((State)colors.onPrimaryContainer).getValue()).value;
            case 11:
                return ((PackedColor)((State)colors.onSecondary).getValue()).value;
            case 12:
                return ((PackedColor)((State)colors.onSecondaryContainer).getValue()).value;
            case 13:
                return ((PackedColor)((State)colors.onSurface).getValue()).value;
            case 14:
                return ((PackedColor)((State)colors.onSurfaceVariant).getValue()).value;
            case 15:
                return ((PackedColor)((State)colors.onTertiary).getValue()).value;
            case 16:
                return ((PackedColor)((State)colors.onTertiaryContainer).getValue()).value;
            case 17:
                return ((PackedColor)((State)colors.outline).getValue()).value;
            case 18:
                return ((PackedColor)((State)colors.outlineVariant).getValue()).value;
            case 19:
                return ((PackedColor)((State)colors.primary).getValue()).value;
            case 20:
                return ((PackedColor)((State)colors.primaryContainer).getValue()).value;
            case 21:
                return ((PackedColor)((State)colors.scrim).getValue()).value;
            case 22:
                return ((PackedColor)((State)colors.secondary).getValue()).value;
            case 23:
                return ((PackedColor)((State)colors.secondaryContainer).getValue()).value;
            case 24:
                return colors.surface();
            case 25:
                return ((PackedColor)((State)colors.surfaceTint).getValue()).value;
            case 26:
                return ((PackedColor)((State)colors.surfaceVariant).getValue()).value;
            case 27:
                return ((PackedColor)((State)colors.tertiary).getValue()).value;
            case 28:
                return ((PackedColor)((State)colors.tertiaryContainer).getValue()).value;
        }

        // Ordinals outside 0 to 28 reach this call. The 0L return runs only if the call comes
        // back.
        ExceptionHandler.throwUnexpectedCase();
        return 0L;
    }
}
